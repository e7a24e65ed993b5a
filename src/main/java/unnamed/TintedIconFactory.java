/*
 * A shared Koin factory lambda that loads the 16px report icon and tints it with the nero colour.
 * It returns null when the drawable cannot be loaded, so callers of the factory must handle a null
 * result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import dk.tallazo.tv2regionerne.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TintedIconFactory extends Lambda implements Function2 {
    public static final TintedIconFactory INSTANCE = new TintedIconFactory();

    public TintedIconFactory() {
        // Arity 2 matches the scope and parameters passed to invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Drawable drawable = DensityUtils.getDrawable(R.drawable.ic_report_16px);
        // A missing drawable skips tinting and falls through to the null result.
        if (drawable != null) {
            drawable.setTint(DensityUtils.getColor(R.color.nero));
        } else {
            drawable = null;
        }
        return drawable;
    }
}
