/*
 * Registers four Koin factories of Drawable that name qualifiers tell apart. A factory builds a
 * new ColorDrawable on every get, so no two views share drawable state such as bounds or alpha.
 * The small variants use the same colours as the full ones.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The images' placeholders that ThemeColors and MediaView take from Koin: a plain area of the
 * palette's placeholder colour, light and dark, in the full and the small size.
 */
val placeholderModule = module {
    factory<Drawable>(named("QUALIFIER_LIGHT_PLACEHOLDER")) { ColorDrawable(resolveColor(R.color.placeholder_light)) }
    factory<Drawable>(named("QUALIFIER_DARK_PLACEHOLDER")) { ColorDrawable(resolveColor(R.color.placeholder_dark)) }
    factory<Drawable>(named("QUALIFIER_LIGHT_PLACEHOLDER_SMALL")) { ColorDrawable(resolveColor(R.color.placeholder_light)) }
    factory<Drawable>(named("QUALIFIER_DARK_PLACEHOLDER_SMALL")) { ColorDrawable(resolveColor(R.color.placeholder_dark)) }
}
