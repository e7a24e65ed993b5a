/*
 * Supplies an animated shape path for drawing. Updates from the shape animation and from attached
 * trim paths clear pathValid and invalidate the drawable. getPath then rebuilds the path on
 * demand: it copies the animated path, sets even-odd fill and applies the collected trims, and the
 * result is reused until the next change. A hidden shape always gives an empty path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class PathContent implements PathSource, KeyframeAnimation.UpdateListener {
    public final Path path = new Path();
    public final TrimPathGroup pathModifiers = new TrimPathGroup(2);
    public final boolean hidden;
    public final CompositionDrawable drawable;
    public final ShapeAnimation animation;
    /**
     * Starts false, so the first getPath builds the path.
     */
    public boolean pathValid;

    public PathContent(CompositionDrawable drawable, DrawingLayer layer, ShapePathModel shape) {
        hidden = shape.hidden;
        this.drawable = drawable;
        KeyframeAnimation<ShapeModel, Path> animation = shape.shapeValue.createAnimation();
        this.animation = (ShapeAnimation) animation;
        layer.addAnimation(animation);
        // From here on, each animation update calls onValueChanged, which marks the cached path
        // stale.
        animation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<DrawContent> contentsBefore, List<DrawContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            DrawContent content = contentsBefore.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPathContent = (TrimPath) content;
                // Only trims of type 1 are applied to this path.
                if (trimPathContent.type == 1) {
                    pathModifiers.addTrimPath(trimPathContent);
                    // The trim path also reports its changes to this listener, so trim updates
                    // rebuild the path too.
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    /** Rebuilds the path only after the animation reported a change. */
    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        // Reset comes first so that the hidden case and the null-value case both return an empty
        // path.
        path.reset();
        if (hidden) {
            pathValid = true;
            return path;
        }
        Path path = (Path) animation.getValue();
        if (path == null) {
            // pathValid stays false here, so the next call tries again to read the animation
            // value.
            return this.path;
        }
        this.path.set(path);
        // Set after copying, so the fill type of the animated source is overridden.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Trims act on the copy, never on the path the animation holds.
        pathModifiers.apply(this.path);
        pathValid = true;
        return this.path;
    }
}
