/*
 * Combines the path contents that precede a MergePaths node into one Path according to its merge
 * mode. absorbContent first moves those contents into children. getPath then rebuilds resultPath
 * on each call, either appending every child or running one Path boolean op. All three Path fields
 * are reset and reused, so a returned Path is overwritten by the next call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Merges an N-length list of Paths into a single Path
 * on SDK 19+ by using the {@link Path} class's {@link Path#op(Path, Path, Path.Op)} method.
 */
@TargetApi(19)
public final class PathCombiner implements PathContent, GreedyContent {
    public final Path firstPath = new Path();
    public final Path unionPath = new Path();
    public final Path resultPath = new Path();

    /**
     * Filled while walking backward, so index 0 is the content nearest before this node.
     */
    public final ArrayList children = new ArrayList();
    public final MergePaths content;

    public PathCombiner(MergePaths shapeGroup) {
        this.content = Objects.requireNonNull(shapeGroup);
    }

    @TargetApi(19)
    public final void applyBooleanOp(Path.Op op) {
        this.unionPath.reset();
        this.firstPath.reset();

        // Children from the last down to index 1 are appended into unionPath; child 0 alone
        // becomes firstPath, and the op computes firstPath op unionPath. Example: children A, B, C
        // with INTERSECT yield A ∩ (B + C).
        for (int i = this.children.size() - 1; i >= 1; --i) {
            final PathContent shapeContent = ((PathContent) this.children.get(i));
            if (shapeContent instanceof ContentGroup) {
                final ContentGroup group = ((ContentGroup) shapeContent);
                final ArrayList pathList = ((ArrayList) group.getPathList());

                for (int path_i = pathList.size() - 1; path_i >= 0; --path_i) {
                    final Path path = ((PathContent) pathList.get(path_i)).getPath();
                    final TransformKeyframeAnimation groupTransform = group.transformAnimation;
                    if(groupTransform != null) {
                        final Matrix groupTransformMatrix = groupTransform.getMatrix();
                        // The child's own Path object is transformed in place before it is
                        // appended.
                        path.transform(groupTransformMatrix);
                    }
                    else {
                        // Without a transform animation, the group matrix is reset to identity, so
                        // this transform leaves the path unchanged.
                        group.matrix.reset();
                        final Matrix groupTransformMatrix = group.matrix;
                        path.transform(groupTransformMatrix);
                    }
                    this.unionPath.addPath(path);
                }
            }
            else this.unionPath.addPath(shapeContent.getPath());
        }

        final PathContent lastShapeContent = ((PathContent) this.children.get(0));
        if (lastShapeContent instanceof ContentGroup) {
            final ContentGroup group = ((ContentGroup) lastShapeContent);
            final ArrayList pathList = ((ArrayList) group.getPathList());

            for (int path_i = 0; path_i < pathList.size(); ++path_i) {
                final Path path = ((PathContent) pathList.get(path_i)).getPath();
                final TransformKeyframeAnimation groupTransform = group.transformAnimation;
                if(groupTransform != null) {
                    final Matrix groupTransformMatrix = groupTransform.getMatrix();
                    path.transform(groupTransformMatrix);
                }
                else {
                    group.matrix.reset();
                    final Matrix groupTransformMatrix = group.matrix;
                    path.transform(groupTransformMatrix);
                }
                this.firstPath.addPath(path);
            }
        }
        else this.firstPath.set(lastShapeContent.getPath());
        // The result lands in resultPath, which getPath returns.
        this.resultPath.op(this.firstPath, this.unionPath, op);
    }

    @Override
    public final void setContents(List<Content> first, List<Content> second) {
        // Forwarded to every absorbed child, in list order.
        for (int i = 0; i < this.children.size(); ++i)
            ((PathContent) this.children.get(i)).setContents(first, second);
    }

    @Override
    public final void absorbContent(ListIterator<Content> contents) {
        // Rewinds the iterator until it has passed this node itself. Every earlier PathContent is
        // then moved into children and removed from the list; other content types stay where they
        // are.
        while (contents.hasPrevious() && contents.previous() != this)
            ;
        while (contents.hasPrevious()) {
            final Content content = contents.previous();
            if (content instanceof PathContent) {
                this.children.add((PathContent) content);
                contents.remove();
            }
        }
    }

    /**
     * Retrieves Path as per specified path merge mode
     *
     * @return The boolean-op-ed Path as per the specified path merge mode
     */
    @Override
    public final Path getPath() {
        this.resultPath.reset();
        // A hidden node yields the empty path just reset.
        if (this.content.hidden) return this.resultPath;

        // Ordinal 0 appends each child's path with no op; 1 is UNION, 2 REVERSE_DIFFERENCE, 3
        // INTERSECT and 4 XOR. Any other value leaves resultPath empty.
        int mergeMode = OrdinalUtils.ordinal(this.content.mode);
        if (mergeMode != 0) {
            if (mergeMode != 1) {
                if (mergeMode != 2) {
                    if (mergeMode != 3) {
                        if (mergeMode == 4) applyBooleanOp(Path.Op.XOR);
                    } else applyBooleanOp(Path.Op.INTERSECT);
                } else applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
            } else applyBooleanOp(Path.Op.UNION);
        } else
            for (int i = 0; i < this.children.size(); ++i)
                this.resultPath.addPath(((PathContent) this.children.get(i)).getPath());

        return this.resultPath;
    }
}
