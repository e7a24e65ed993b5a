/*
 * Corner drawer that starts the path at 180 degrees with a 90-degree sweep, then adds a matching
 * arc inside a square whose side is twice the product of n and n2.
 */
package unnamed;

public final class CornerShape extends BaseCorner
{
    public CornerShape() {
        super(3);
    }
    
    @Override
    public final void drawCorner(final PathBuilder path, final float n, final float n2) {
        path.start(n2 * n, 180.0f, 90.0f);
        final float n3 = 2.0f;
        // For example, n = 0.5 and n2 = 8 give a bounding box of 8 by 8.
        final float n4 = n2 * n3 * n;
        path.addArc(0.0f, 0.0f, n4, n4, 180.0f, 90.0f);
    }
}
