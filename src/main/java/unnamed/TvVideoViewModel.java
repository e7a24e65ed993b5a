/*
 * Precomputes display values for one TvVideo in its constructor: duration text, title label,
 * subtitle and description with a lazily computed margin, square and aspect-ratio flags from the
 * video's progress value, gradient colour pairs and two click handlers. The theme is fixed to
 * DARK, while lazyDefaults reads the screen theme from ThemeManager on first access. Equality,
 * hashing and toString depend on tvVideo alone, so models built from equal videos are equal
 * whatever their derived fields.
 */
package unnamed;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.koin.core.context.GlobalContext;

import java.util.Objects;

public final class TvVideoViewModel {

    public final TvVideo tvVideo;

    public final Theme theme;

    public final String durationText;

    public final boolean hasDuration;

    public final int backgroundColor;

    public final ColorPair gradientBrush;

    public final ColorPair gradientBrushReversed;

    public final String label;

    public final PlayImageView.Style.Large playState;

    public final boolean hasSubtitle;

    public final Lazy lazyMargin;

    public final String subtitle;
    public final String description;

    public final boolean isSquare;
    public final boolean isNotSquare;

    public final float aspectRatio;

    public final Lazy lazyDefaults;

    public final boolean hasAspectRatio;

    public final ClickHandler3 onClickHandler;
    public final ControllerListener onItemClick;

    public TvVideoViewModel(TvVideo tvVideo) {
        Intrinsics.checkNotNullParameter(tvVideo, "tvVideo");
        this.tvVideo = tvVideo;
        theme = Theme.DARK;
        // kotlin lazy runs DefaultThemeSupplier once, on first access to the value, and caches the
        // result.
        lazyDefaults = LazyKt.lazy(DefaultThemeSupplier.INSTANCE);
        Duration duration = tvVideo.duration;
        Duration.DurationText durationText = null;
        // Any other Duration kind, or null, leaves durationText null and hasDuration false.
        if ((duration instanceof Duration.DurationText)) {
            durationText = (Duration.DurationText) duration;
        }

        this.durationText = durationText != null ? durationText.getText() : null;
        int color = DensityUtils.getColor(2131100387);
        backgroundColor = color;
        this.hasDuration = this.durationText != null;
        label = tvVideo.title;
        playState = PlayImageView.Style.Large.INSTANCE;
        String subtitleText = tvVideo.subtitle;
        // A null or blank subtitle gives no subtitle and a zero margin.
        this.hasSubtitle = !(subtitleText == null || StringsKt.isBlank(subtitleText));

        final class MarginSupplier extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // 8 dp in pixels when there is a subtitle, otherwise plain 0.
                return TvVideoViewModel.this.hasSubtitle ? DensityUtils.dpToPx(8) : 0;
            }

            public MarginSupplier() {
                super(0);
            }
        }
        // The margin is computed once on first read of lazyMargin, not during construction, and
        // then cached.
        lazyMargin = LazyKt.lazy(new MarginSupplier());
        subtitle = tvVideo.subtitle;
        description = tvVideo.description;
        // Resolves TextStyleProvider from the global Koin context; construction throws if no
        // HEADER_3 style comes back, and Koin throws if no provider is registered.
        Objects.requireNonNull(((TextStyleProvider) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TextStyleProvider.class), null, null)).getTextStyle(TextStyleType.HEADER_3));

        Float aspectRatio = tvVideo.progress;
        // Square only when progress is exactly 1.0f. Example: 1.0f gives isSquare true,
        // aspectRatio 1.0, hasAspectRatio true; null gives false, 0.0, false; 1.5f gives isSquare
        // false with aspectRatio 1.5.
        boolean isSquareFlag = aspectRatio != null && aspectRatio == 1.0f;
        this.isSquare = isSquareFlag;
        this.isNotSquare = !isSquareFlag;
        this.aspectRatio = tvVideo.progress != null ? tvVideo.progress.floatValue() : 0.0f;
        hasAspectRatio = tvVideo.progress != null;
        // Only the forward pair is taken at half alpha. The reversed pair uses the raw
        // colours in swapped order.
        gradientBrush = new ColorPair(TvDetailsHeaderKt.withAlpha(ThemeColors.darkDefaultColor, 0.5f), TvDetailsHeaderKt.withAlpha(ThemeColors.lightDefaultColor, 0.5f));
        gradientBrushReversed = new ColorPair(ThemeColors.lightDefaultColor, ThemeColors.darkDefaultColor);
        this.onClickHandler = new ClickHandler3(this, 10);
        this.onItemClick = new ControllerListener(this, 7);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TvVideoViewModel(tvVideo=").append(tvVideo).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvVideoViewModel)) {
            return false;
        }
        TvVideoViewModel otherModel = (TvVideoViewModel) other;
        if (!Intrinsics.areEqual(tvVideo, otherModel.tvVideo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return tvVideo.hashCode();
    }
}
