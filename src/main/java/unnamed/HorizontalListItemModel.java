/*
 * Concrete horizontal-list item built from one HorizontalListItem of a module body and a fixed
 * item width. The constructor copies content from the item and picks sizes and play-icon style
 * from the item style. It then builds two coloured copies of the title, derives the progress
 * values, and finally measures title and subtitle text to compute the total item height once. The
 * getters return these precomputed fields in place of the screen-width and default values of the
 * base class.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Dimensions;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.SubtitlePlacement;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class HorizontalListItemModel extends HorizontalListItemBase {
    public final ModuleBody.HorizontalList.HorizontalListItem item;
    public final int itemWidth;
    public final String durationText;
    public final boolean hasInfoAction;
    public final Dimensions dimensions;
    public final PlayImageView.Style playImageStyle;
    public final TextStyle2 titleSpans;
    public final Lazy infoActionOffset;
    public final boolean hasProgress;
    public final int progressWidth;
    public final Integer rank;
    public final SubtitlePlacement subtitlePlacement;
    public final String subtitle;
    public final RetryCallback clickListener;
    public final ClickHandler3 infoClickListener;
    public final int height;

    public HorizontalListItemModel(ModuleBody.HorizontalList.HorizontalListItem item, int itemWidth, ModuleBody.HorizontalList.ItemStyle itemStyle, Style style) {
        // The item width is passed to the base class as its Integer argument.
        super(item.getMedia(), item.getCharacteristics(), style, itemWidth);
        this.item = item;
        this.itemWidth = itemWidth;
        Duration duration = item.getDuration();
        // Only a text-form duration yields text; any other Duration variant or null gives null, so
        // the base hasDurationText is false.
        this.durationText = duration instanceof Duration.DurationText ? ((Duration.DurationText) duration).getText() : null;
        this.hasInfoAction = item.getInfoAction() != null;
        // SMALL gets 10 by 8 dp and the small play icon; every other style gets 15 by 14 dp and
        // the large icon, the same as the base defaults.
        switch (itemStyle) {
            case SMALL:
                this.dimensions = new Dimensions(DensityUtils.dpToPx(10), DensityUtils.dpToPx(8));
                break;
            default:
                this.dimensions = new Dimensions(DensityUtils.dpToPx(15), DensityUtils.dpToPx(14));
                break;
        }
        switch (itemStyle) {
            case SMALL:
                this.playImageStyle = PlayImageView.Style.Small.INSTANCE;
                break;
            default:
                this.playImageStyle = PlayImageView.Style.Large.INSTANCE;
                break;
        }
        // The title is built twice, once per title colour
        String title = item.getTitle();
        SpannableStringBuilder primaryTitle = new SpannableStringBuilder();
        ForegroundColorSpan primarySpan = new ForegroundColorSpan(ThemeColors.darkDefaultColor);
        int primaryStart = primaryTitle.length();
        primaryTitle.append(title);
        // The builder was empty, so the colour span covers the whole title, from 0 to its length.
        primaryTitle.setSpan(primarySpan, primaryStart, primaryTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder alternateTitle = new SpannableStringBuilder();
        ForegroundColorSpan alternateSpan = new ForegroundColorSpan(ThemeColors.lightDefaultColor);
        int alternateStart = alternateTitle.length();
        alternateTitle.append(title);
        alternateTitle.setSpan(alternateSpan, alternateStart, alternateTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.titleSpans = new TextStyle2(primaryTitle, alternateTitle);
        this.infoActionOffset = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Infos take up 8 dp of text width only when the item has an info action.
                return HorizontalListItemModel.this.hasInfoAction ? DensityUtils.dpToPx(8) : 0;
            }
        });
        Number progress = this.item.getProgress();
        boolean z;
        // Progress counts only when positive; null or 0 leaves hasProgress false.
        if (progress != null && progress.floatValue() > 0.0f) {
            z = true;
        } else {
            z = false;
        }
        this.hasProgress = z;
        Number progress2 = this.item.getProgress();
        // Fraction times width, truncated: progress 0.25 on a 400 px item gives 100; null gives 0.
        this.progressWidth = progress2 != null ? (int) (progress2.floatValue() * itemWidth) : 0;
        this.rank = this.item.getRank();
        this.subtitlePlacement = this.item.getSubtitlePlacement();
        this.subtitle = this.item.getSubtitle();
        this.clickListener = new RetryCallback(this, 5);
        this.infoClickListener = new ClickHandler3(this, 2);
        // Forcing infoActionOffset here needs hasInfoAction to be assigned already, as it is
        // above. Example: width 400 with no info action gives 400, since this class keeps the base
        // padding of 0.
        int textWidth = itemWidth + getPaddingHorizontal() - ((Number) this.infoActionOffset.getValue()).intValue();
        // Both title copies hold the same text, so measuring one is enough; the title is measured
        // at size 16 and the subtitle at 14, at the same width.
        int titleHeight = TextMeasurer.measureHeight(alternateTitle.toString(), 16.0f, textWidth, null, 0, 0, 0, 0, 0.0f, 8180);
        // The height sum below counts the image, then miniSpacing only with progress, then both
        // text heights. Example: width 400 gives an image of 400 / 1.7777778 = 225, to which the
        // text heights are added.
        int subtitleHeight = TextMeasurer.measureHeight(this.subtitle, 14.0f, textWidth, null, 0, 0, 0, 0, 0.0f, 8180);
        // Total height: image, progress bar spacing, title and subtitle
        this.height = CollectionsKt.sumOfInt(CollectionsKt.listOf(new Integer[]{getImageHeight(), z ? this.miniSpacing : 0, 0, titleHeight, subtitleHeight}));
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final int getExtraSpace() {
        return 0;
    }

    @Override
    public final SubtitlePlacement getSubtitlePlacement() {
        return this.subtitlePlacement;
    }

    @Override
    public final TextStyle2 getTitleSpans() {
        return this.titleSpans;
    }

    @Override
    public final int getInfoActionOffset() {
        return ((Number) this.infoActionOffset.getValue()).intValue();
    }

    @Override
    public final int getBottomSpace() {
        return 0;
    }

    /**
     * Returns the height fixed at construction; changes to item data afterwards are not reflected.
     */
    @Override
    public final int getItemHeight() {
        return this.height;
    }

    @Override
    public final Dimensions getDimensions() {
        return this.dimensions;
    }

    @Override
    public final String getDurationText() {
        return this.durationText;
    }

    /**
     * Because this overrides the base width, the inherited image-height Lazy uses the item width
     * rather than the screen width.
     */
    @Override
    public final int getItemWidth() {
        return this.itemWidth;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnClickListener getInfoClickListener() {
        return this.infoClickListener;
    }

    @Override
    public final PlayImageView.Style getPlayImageStyle() {
        return this.playImageStyle;
    }

    @Override
    public final int getProgressWidth() {
        return this.progressWidth;
    }

    @Override
    public final Integer getRank() {
        return this.rank;
    }

    @Override
    public final boolean hasInfoAction() {
        return this.hasInfoAction;
    }

    @Override
    public final boolean hasProgress() {
        return this.hasProgress;
    }
}
