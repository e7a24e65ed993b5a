package unnamed;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.Objects;

/**
 * View state for one TvVideo. Equality and hash use only tvVideo, because every other field is
 * derived from it or is a constant.
 */
public final class TvVideoViewModel {

    public final TvVideo tvVideo;

    public final Theme theme;

    public final String durationText;

    public final boolean hasDuration;

    public final int backgroundColor;

    public final ColorPair gradientBrush;

    public final ColorPair gradientBrushReversed;

    public final String label;

    public final PlayImageView.Style2.Large playState;

    public final boolean hasSubtitle;

    public final ky3 lazyMargin;

    public final String subtitle;
    public final String description;

    public final boolean isSquare;
    public final boolean isNotSquare;

    public final float aspectRatio;

    public final ky3 lazyDefaults;

    public final boolean hasAspectRatio;

    public final ClickHandler3 onClickHandler;
    public final ItemClickAction onItemClick;

    public TvVideoViewModel(TvVideo tvVideo) {
        cl1.e(tvVideo, "tvVideo");
        this.tvVideo = tvVideo;
        theme = Theme.DARK;
        lazyDefaults = (ky3) z3.L0(DefaultThemeSupplier.INSTANCE);
        Duration duration = tvVideo.duration;
        Duration.DurationText durationText = null;
        // Only a DurationText carries display text. Any other Duration, or null, leaves
        // durationText null and hasDuration false.
        if ((duration instanceof Duration.DurationText)) {
            durationText = (Duration.DurationText) duration;
        }

        this.durationText = durationText != null ? durationText.getText() : null;
        int color = ScreenUtils.InfoHolder(2131100387);
        backgroundColor = color;
        this.hasDuration = this.durationText != null;
        label = tvVideo.label;
        playState = PlayImageView.Style2.Large.INSTANCE;
        String subtitleText = tvVideo.caption;
        // Reads caption, not the subtitle field set below. A null caption, or one that sv3.J1
        // accepts, gives no subtitle and a zero margin.
        this.hasSubtitle = !(subtitleText == null || sv3.J1(subtitleText));

        final class MarginSupplier extends ax1 implements x41 {
            @Override
            public final Object invoke() {
                // Returns ScreenUtils.SQLiteDatabaseUtils(8) when there is a subtitle, otherwise
                // plain 0.
                return TvVideoViewModel.this.hasSubtitle ? ScreenUtils.SQLiteDatabaseUtils(8) : 0;
            }

            public MarginSupplier() {
                super(0);
            }
        }
        lazyMargin = (ky3) z3.L0(new MarginSupplier());
        subtitle = tvVideo.subtitle;
        description = tvVideo.description;
        // Throws NullPointerException when styleFor returns null for HEADER_3.
        Objects.requireNonNull(TypefaceRegistry.INSTANCE.styleFor(TextStyleType.HEADER_3));

        Float aspectRatio = tvVideo.aspectRatio;
        // Square only on an exact 1.0f match, so 0.999f is not square. A null ratio counts as not
        // square.
        boolean isSquareFlag = aspectRatio != null && aspectRatio == 1.0f;
        this.isSquare = isSquareFlag;
        this.isNotSquare = !isSquareFlag;
        // A null ratio becomes 0.0f, so use hasAspectRatio to tell it apart from a real value.
        this.aspectRatio = tvVideo.aspectRatio != null ? tvVideo.aspectRatio.floatValue() : 0.0f;
        hasAspectRatio = tvVideo.aspectRatio != null;
        // Only the forward pair goes through g14.f with 0.5f. The reversed pair uses the raw
        // colours in swapped order.
        gradientBrush = new ColorPair(g14.f(ThemeColors.darkColor, 0.5f), g14.f(ThemeColors.lightColor, 0.5f));
        gradientBrushReversed = new ColorPair(ThemeColors.lightColor, ThemeColors.darkColor);
        this.onClickHandler = new ClickHandler3(this, 10);
        this.onItemClick = new ItemClickAction(this, 7);
    }

    @Override
    public final String toString() {
        return u0.h("TvVideoViewModel(tvVideo=").append(tvVideo).append(')').toString();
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
        if (!cl1.a(tvVideo, otherModel.tvVideo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return tvVideo.hashCode();
    }
}
