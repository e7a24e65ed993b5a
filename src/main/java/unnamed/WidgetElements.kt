/*
 * Exposes Glance's image, column, background and padding calls as static functions that take plain
 * Int and Float values. ImageElement and ColumnLayout map ints to a ContentScale and to vertical
 * and horizontal alignments before emitting the Glance composable. BackgroundModifiers and
 * Paddings return the given modifier extended with an image background or with equal padding on
 * every side.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding

/**
 * The Glance elements that the compiled widget composables (ArticleComposablesKt and its content
 * lambdas) call by these names: Glance's own take value-class arguments, which Java can't pass.
 */
object ImageElement {
    /** contentScale: 0 crop, 1 fit, 2 fill bounds (Glance's ContentScale values). */
    @JvmStatic
    @Composable
    fun image(provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier = GlanceModifier, contentScale: Int = 0) {
        Image(provider, contentDescription, modifier, ContentScale(contentScale))
    }
}

object ColumnLayout {
    /** verticalAlignment: 0 top, 1 centre, 2 bottom; horizontalAlignment: 0 start, 1 centre, 2 end. */
    @JvmStatic
    @Composable
    fun column(
        modifier: GlanceModifier = GlanceModifier,
        verticalAlignment: Int = 0,
        horizontalAlignment: Int = 0,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // Any int other than 1 or 2 falls back to the first option: verticalAlignment 5 gives Top,
        // and horizontalAlignment -1 gives Start.
        Column(
            modifier,
            when (verticalAlignment) { 1 -> Alignment.CenterVertically; 2 -> Alignment.Bottom; else -> Alignment.Top },
            when (horizontalAlignment) { 1 -> Alignment.CenterHorizontally; 2 -> Alignment.End; else -> Alignment.Start },
            content,
        )
    }
}

object BackgroundModifiers {
    @JvmStatic
    fun imageBackground(modifier: GlanceModifier, image: ImageProvider): GlanceModifier = modifier.background(image)
}

object Paddings {
    /**
     * all is read as dp, so 8f gives 8.dp on every side.
     */
    @JvmStatic
    fun padding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)
}
