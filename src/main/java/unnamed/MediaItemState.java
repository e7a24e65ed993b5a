/*
 * Row state for an article series entry. It builds a title with a coloured prefix and an optional
 * media view model sized to a 110 dp wide box. It also sets paddings in pixels and a fixed row
 * height, the larger of the measured title block and the padded media box. Items come lazily as a
 * one-element list with a BannerItem holding the series' image or poster URL and the media width.
 * For video or graphic media, the model's attach and detach hooks prepare and stop playback.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.feature_article.domain.entities.ArticleContent;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaItemState extends ListItem {
    public final ClickHandler onClickListener;
    /**
     * Computed on the first getItems call and then cached, so a mediaWidth change is seen only if
     * it happens before that call.
     */
    public final Lazy items$delegate = LazyKt.lazy(new ItemsSupplier());
    public final boolean hasMedia;
    public final MediaView.MediaViewModel mediaModel;
    public int mediaWidth;
    public int mediaHeight;
    public final int height;
    public final ColorPair colors;
    public final ArticleContent.Series series;
    public SpannableStringBuilder title;
    public final int layoutRes = 2131623979;
    public int topPadding;
    public int bottomPadding;
    public int horizontalPadding;
    public int iconSpacing;
    public int sidePadding;
    /**
     * What the binding also reads: the screen's theme; no colour resources and no shadows (0).
     */
    public final ObservableField<Theme> theme = ThemeManager.readOnlyScreenTheme;
    public final int textColorRes = 0;
    public final int colorRes = 0;
    public final int shadow = 0;
    public final int shadowElevation = 0;
    public final int textShadow = 0;

    final class ItemsSupplier extends Lambda implements Function0 {
        ItemsSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Media media = MediaItemState.this.series.getMedia();
            // With no media the list still has one BannerItem, whose URL is null.
            return CollectionsKt.listOf(new BannerItem(media != null ? media.takeImageOrPosterImageUrl() : null, MediaItemState.this.mediaWidth));
        }
    }

    public MediaItemState(ArticleContent.Series seriesContent) {
        super();
        Intrinsics.checkNotNullParameter(seriesContent, "series");
        this.series = seriesContent;
        this.colors = new ColorPair(DensityUtils.getColor(2131100379), DensityUtils.getColor(2131100385));
        Media media = seriesContent.getMedia();
        MediaView.MediaViewModel mediaViewModel = null;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(DensityUtils.getColor(2131100388));
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(seriesContent.getTitlePrefix() + " ");
        // The span covers the prefix and its trailing space; INCLUSIVE_EXCLUSIVE lets text
        // inserted at its start join the colour, while the title appended at its end stays
        // uncoloured.
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder append = spannableStringBuilder.append(seriesContent.getTitle());
        Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder()\u2026    .append(series.title)");
        this.title = append;
        this.mediaWidth = DensityUtils.dpToPx(110);
        // Width divided by 16/9; e.g. 220 px wide gives 220 / 1.7777778 = 123.75, truncated to
        // 123.
        this.mediaHeight = (int) (((float) this.mediaWidth) / 1.7777778f);
        if (media != null) {
            MediaView.Companion companion = MediaView.Companion;
            MediaView.MediaViewModel mediaViewModel2 = MediaView.Companion.create(media, false, true, false, this.mediaWidth, true, ThemeManager.screenTheme, null, null, true, false, false, 0L, null, null, null, null);
            // Other media get a model without hooks.
            if (media.isVideoOrGraphic()) {
                mediaViewModel2.onAttach = new MediaItemState$mediaModel$lambda1$$inlined$apply$1(mediaViewModel2);
                mediaViewModel2.onDetach = new MediaItemState$mediaModel$lambda1$$inlined$apply$2(mediaViewModel2);
            }
            mediaViewModel = mediaViewModel2;
        }
        this.mediaModel = mediaViewModel;
        // False exactly when the series has no media.
        this.hasMedia = this.mediaModel != null;
        this.topPadding = DensityUtils.dpToPx(23);
        this.bottomPadding = DensityUtils.dpToPx(16);
        this.horizontalPadding = DensityUtils.dpToPx(16);
        this.iconSpacing = DensityUtils.dpToPx(8);
        this.sidePadding = DensityUtils.dpToPx(20);
        // Measured once the title, paddings and media size above are assigned.
        int measuredHeight = this.topPadding * 2 + TextMeasurer.measureHeight(this.title, 17.0f, ScreenUtils.getConfigService().height - this.bottomPadding - this.iconSpacing - this.mediaWidth - this.sidePadding, null, 0, 0, 0, 0, AppContextKt.appContext().getResources().getDimensionPixelSize(2131166124), 6132);
        int i = this.mediaHeight;
        // E.g. at 1 px per dp the media box is 16 * 2 + 61 = 93, so a title block of 86 yields a
        // height of 93.
        this.height = Math.max(measuredHeight, this.horizontalPadding * 2 + i);
        this.onClickListener = new ClickHandler(this, 0);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final List<BannerItem> getItems() {
        return (List) this.items$delegate.getValue();
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
