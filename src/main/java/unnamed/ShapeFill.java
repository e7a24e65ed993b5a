/*
 * Immutable fill description holding a name string, an enabled flag, a Path fill type, an
 * IntListReader, a BytesListReader and a second flag. createContent builds drawable content for it
 * by handing the drawable, the layer and this object to vx0.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ShapeContentFactory {
    public final boolean f;
    public final BytesListReader e;
    public final String c;
    public final IntListReader d;
    public final boolean fillEnabled;
    public final Path.FillType fillType;

    public ShapeFill(String str, boolean fillEnabled, Path.FillType fillType, IntListReader intListReader, BytesListReader opacityElement, boolean flag) {
        this.c = str;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.d = intListReader;
        this.e = opacityElement;
        this.f = flag;
    }

    @Override
    public final String toString() {
        return LayoutMapFiller.f(u0.h("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }

    @Override 
    public final ShapeContent createContent(l42 drawable, ak layer) {
        return new vx0(drawable, layer, this);
    }
}
