package unnamed;

/**
 * Implemented by objects whose shape appearance can be replaced with a new model.
 */
public interface ShapeAppearanceHolder {
   void setShapeAppearanceModel(ShapeAppearance model);
}
