/*
 * Draws a group of child content nodes as one unit and routes key-path lookups down to those
 * children. An optional group transform is applied to drawing, bounds and path building. Children
 * are built once from the group's data items and kept in item order, while draw, bounds and path
 * walk them from last to first. The transform, when present, is built from the first TrimPath
 * item, and its changes invalidate the host drawable. The matrix, path and rect fields are scratch
 * objects overwritten by each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements DrawableContent, PathContent, KeyframeAnimation.Listener, NodeChangeListener {
   public final DrawableHost drawable;
   /**
    * Scratch matrix shared by getBounds, draw and getPath; each of them overwrites it before use.
    */
   public final Matrix matrix = new Matrix();
   public final Path path = new Path();
   public final RectF contentBounds = new RectF();
   public final String name;
   public final boolean hidden;
   public final List<ContentNode> contents;
   public ArrayList<PathContent> pathContents;
   /**
    * Null when the items hold no TrimPath; every use checks for that.
    */
   public TransformAnimation transform;

   public ShapeGroup(DrawableHost lottieDrawable, Composition composition, ShapeGroupData mergePaths) {
      this(lottieDrawable, composition, mergePaths.name, mergePaths.hidden, createContents(lottieDrawable, composition, mergePaths.items), findTrim(mergePaths.items));
   }

   /**
    * Items whose toContent returns null are dropped, so contents can be shorter than the item list
    * while keeping its order.
    */
   private static List<ContentNode> createContents(DrawableHost drawableHost, Composition composition, List<ContentData> list) {
      List<ContentNode> contents = new ArrayList<>(list.size());
      for (int i = 0; i < list.size(); i++) {
         ContentNode content = list.get(i).toContent(drawableHost, composition);
         if (content != null) {
            contents.add(content);
         }
      }
      return contents;
   }

   /**
    * Returns the first TrimPath among the items, or null when there is none.
    */
   private static TrimPath findTrim(List<ContentData> list) {
      for (int i = 0; i < list.size(); i++) {
         ContentData c = list.get(i);
         if (c instanceof TrimPath) {
            return (TrimPath) c;
         }
      }
      return null;
   }

   public ShapeGroup(DrawableHost lottieDrawable, Composition composition, String str, boolean z, List<ContentNode> list, TrimPath trimPath) {
      this.name = str;
      this.drawable = lottieDrawable;
      this.hidden = z;
      this.contents = list;
      if (trimPath != null) {
         TransformAnimation transformAnimation = new TransformAnimation(trimPath);
         this.transform = transformAnimation;
         transformAnimation.setComposition(composition);
         this.transform.addListener(this);
      }
      // Modifiers are gathered back to front and then attached by walking that list backwards, so
      // attach runs in list order. For [A mod, B, C mod] the gathered list is [C, A], and A
      // attaches before C; each gets a fresh iterator placed after the last child.
      ArrayList arrayList = new ArrayList();
      for (int size = list.size() - 1; size >= 0; size--) {
         ContentNode content = list.get(size);
         if (content instanceof ContentModifier) {
            arrayList.add((ContentModifier) content);
         }
      }
      for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
         ((ContentModifier) arrayList.get(size2)).attach(list.listIterator(list.size()));
      }
   }

   @Override
   public void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   /**
    * Children resolve from last to first. With contents [A, B, C], C sees the outer list and [A,
    * B]; B sees the outer list plus C, and [A]; A sees the outer list plus C and B, and an empty
    * sublist.
    */
   @Override
   public void resolveContents(List<ContentNode> list, List<ContentNode> list2) {
      ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
      arrayList.addAll(list);
      for (int size = this.contents.size() - 1; size >= 0; size--) {
         ContentNode content = this.contents.get(size);
         content.resolveContents(arrayList, this.contents.subList(0, size));
         arrayList.add(content);
      }
   }

   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Unions each drawable child's bounds, under the parent matrix plus the group transform, into
    * rectF without clearing it first, so callers reset rectF themselves, as draw does.
    */
   @Override
   public void getBounds(RectF rectF, Matrix matrix, boolean z) {
      this.matrix.set(matrix);
      TransformAnimation transformAnimation = this.transform;
      if (transformAnimation != null) {
         this.matrix.preConcat(transformAnimation.getMatrix());
      }
      this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
      for (int size = this.contents.size() - 1; size >= 0; size--) {
         ContentNode content = this.contents.get(size);
         if (content instanceof DrawableContent) {
            ((DrawableContent) content).getBounds(this.contentBounds, this.matrix, z);
            rectF.union(this.contentBounds);
         }
      }
   }

   /**
    * Built once in list order and cached; later calls return the same list.
    */
   public List<PathContent> getPathContents() {
      if (this.pathContents == null) {
         this.pathContents = new ArrayList<>();
         for (int i = 0; i < this.contents.size(); i++) {
            ContentNode content = this.contents.get(i);
            if (content instanceof PathContent) {
               this.pathContents.add((PathContent) content);
            }
         }
      }
      return this.pathContents;
   }

   /**
    * Only the group transform takes callbacks; with no transform the call does nothing.
    */
   @Override
   public <T> void addValueCallback(T t, ColorFilterProvider<T> colorFilterProvider) {
      TransformAnimation transformAnimation = this.transform;
      if (transformAnimation != null) {
         transformAnimation.addValueCallback(t, colorFilterProvider);
      }
   }

   @Override
   public void onNodeMoved(StringPair keyPath, int curDepth, List<StringPair> list, StringPair fullPair) {
      // A group named __container never blocks the walk. It skips the name match, adds no segment
      // to the path and never reports itself, but it still forwards to its children.
      if (!keyPath.matchesName(this.name, curDepth)) {
         if (!"__container".equals(this.name)) {
            return;
         }
      }
      if (!"__container".equals(this.name)) {
         fullPair = fullPair.child(this.name);
         if (keyPath.isTerminal(this.name, curDepth)) {
            list.add(fullPair.resolveSelf(this));
         }
      }
      if (keyPath.hasChildren(this.name, curDepth)) {
         int curDepth2 = curDepth + keyPath.skipCount(this.name, curDepth);
         for (int i = 0; i < this.contents.size(); i++) {
            ContentNode content = this.contents.get(i);
            if (content instanceof NodeChangeListener) {
               ((NodeChangeListener) content).onNodeMoved(keyPath, curDepth2, list, fullPair);
            }
         }
      }
   }

   /**
    * Paint and bounds are used only on the saveLayer path in draw.
    */
   public final PaintWrapper paint = new PaintWrapper();
   public final RectF bounds = new RectF();

   @Override
   public void draw(Canvas canvas, Matrix matrix, int i) {
      if (this.hidden) {
         return;
      }
      this.matrix.set(matrix);
      TransformAnimation transformAnimation = this.transform;
      int i2 = 100;
      if (transformAnimation != null) {
         this.matrix.preConcat(transformAnimation.getMatrix());
         KeyframeAnimation<Integer, Integer> keyframeAnimation = this.transform.opacityAnimation;
         if (keyframeAnimation != null) {
            i2 = keyframeAnimation.getValue().intValue();
         }
         // Scales the parent alpha (0 to 255) by the group opacity percent. For example, i = 200
         // at 50% gives 200 * 0.5 / 255 * 255 = 100, truncated to an int.
         i = (int) ((i * (i2 / 100.0f) / 255.0f) * 255.0f);
      }
      boolean applyPerformanceWorkarounds = false;
      // A layer is used only when the host forces it, the group has at least two drawable children
      // and the alpha is not 255. The counting loop stops at the second drawable child.
      if (this.drawable.forceSaveLayer) {
         boolean hasMultipleDrawables = false;
         int drawableCount = 0;
         for (int i3 = 0; i3 < this.contents.size(); i3++) {
            if ((this.contents.get(i3) instanceof DrawableContent) && (drawableCount = drawableCount + 1) >= 2) {
               hasMultipleDrawables = true;
               break;
            }
         }
         if (hasMultipleDrawables && i != 255) {
            applyPerformanceWorkarounds = true;
         }
      }
      if (applyPerformanceWorkarounds) {
         this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
         // The parent matrix is passed rather than this.matrix, because getBounds applies the
         // group transform itself.
         getBounds(this.bounds, matrix, true);
         this.paint.setAlpha(i);
         Density.saveLayer(canvas, this.bounds, this.paint, 31);
      }
      if (applyPerformanceWorkarounds) {
         // When we apply performance workarounds, we draw directly to the layer and
         // apply the parent alpha there. If we don't apply performance workarounds, the
         // parent alpha needs to be applied when drawing each content.
         i = 255;
      }
      // Drawn last to first, so the first child ends up on top.
      for (int size = this.contents.size() - 1; size >= 0; size--) {
         ContentNode content = this.contents.get(size);
         if (content instanceof DrawableContent) {
            ((DrawableContent) content).draw(canvas, this.matrix, i);
         }
      }
      if (applyPerformanceWorkarounds) {
         // Pairs with saveLayer under the same condition, so the canvas save stack stays balanced.
         canvas.restore();
      }
   }

   @Override
   public Path getPath() {
      // The path uses only the group transform, not any parent matrix. When the group is hidden,
      // the reset empty path is returned.
      this.matrix.reset();
      TransformAnimation transformAnimation = this.transform;
      if (transformAnimation != null) {
         this.matrix.set(transformAnimation.getMatrix());
      }
      this.path.reset();
      if (this.hidden) {
         return this.path;
      }
      for (int size = this.contents.size() - 1; size >= 0; size--) {
         ContentNode content = this.contents.get(size);
         if (content instanceof PathContent) {
            this.path.addPath(((PathContent) content).getPath(), this.matrix);
         }
      }
      return this.path;
   }
}
