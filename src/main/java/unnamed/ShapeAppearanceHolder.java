/*
 * Lets callers hand a Material ShapeAppearanceModel to any implementing object.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceHolder {
   void setShapeAppearanceModel(ShapeAppearanceModel model);
}
