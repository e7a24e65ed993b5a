/*
 * Builds the view model for an article title item from ArticleItemData. It copies the title,
 * formatted date, subtitle, image flag and link fields, and attaches the click handlers. The
 * constructor also measures how tall each text will be at the available width and sums these into
 * totalHeight and height, so the list can get the item height before the view is laid out. The
 * style is always dark.
 */
package unnamed;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.TextIconButton;
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.shared_entities.UtilsKt;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class ArticleTitleViewModel extends ListItemViewModel {
    public final ArticleItemData data;
    public final int height;
    public final int layoutResId;
    public final int totalHeight;

    public ArticleTitleViewModel(ArticleItemData data2) {
        super(new Style(Theme.DARK));
        this.data = data2;
        this.layoutResId = 2131624500;
        // the texts are needed before the heights can be measured
        this.title = data2.title;
        this.hasTitle = this.title != null;
        LocalDateTime dateTime = data2.date;
        // The date is formatted with a pattern taken from a string resource and the Danish locale.
        // A null date leaves date null and hasDate false.
        this.date = dateTime != null ? dateTime.format(DateTimeFormatter.ofPattern(DensityUtils.getString(2131952004), UtilsKt.getDanishLocale())) : null;
        this.hasDate = this.date != null;
        this.subtitle = data2.subtitle;
        this.hasSubtitle = this.subtitle != null;
        // The available width is the screen width minus the same horizontal dimension taken twice,
        // once for each side.
        int availableWidth = ScreenUtils.getConfigService().screenWidth - (DensityUtils.getDimension(2131166118) * 2);
        // The text is measured even when the title is null. The result is then replaced by 0, so a
        // missing title adds neither its text height nor its spacing.
        int titleHeight = TextMeasurer.measureHeight(this.title, TextStyleType.DESCRIPTION, availableWidth, 0, 0, 0, 0, 0, 504) + DensityUtils.getDimension(2131166119);
        if (!this.hasTitle) {
            titleHeight = 0;
        }
        int dateHeight = TextMeasurer.measureHeight(this.date, TextStyleType.CAPTION_3, availableWidth, 0, 0, 0, 0, 0, 504) + DensityUtils.getDimension(2131166117);
        if (!this.hasDate) {
            dateHeight = 0;
        }
        int subtitleHeight = TextMeasurer.measureHeight(this.subtitle, TextStyleType.DESCRIPTION, availableWidth, 0, 0, 0, 0, 0, 504) + DensityUtils.getDimension(2131166109);
        if (!this.hasSubtitle) {
            subtitleHeight = 0;
        }
        // totalHeight is a fixed dimension plus the measured height of a button, plus the heights
        // of the date, title and subtitle blocks. Each missing block adds 0.
        this.totalHeight = DensityUtils.getDimension(2131166116) + ((TextIconButton.Companion.measure(DensityUtils.getString(2131951662), DensityUtils.getDrawable(2131231208)) + dateHeight) + titleHeight + subtitleHeight);
        // height adds four padding dimensions on top of totalHeight. Dimension 2131166114 appears
        // twice, so it is added twice.
        this.height = this.totalHeight + DensityUtils.getDimension(2131166112) + DensityUtils.getDimension(2131166114) + DensityUtils.getDimension(2131166110) + DensityUtils.getDimension(2131166114);
        this.titleClickAction = new ClickHandler3(this, 6);
        this.hasImage = data2.image != null;
        this.imageClickAction = new ControllerListener(this, 5);
        ArticleLink link = data2.link;
        this.hasLink = link != null;
        this.linkClickAction = new LinkClickListener(this, 6);
        // When link is null, linkLabel, linkUrl and linkSubtitle are all null and hasLink is
        // false.
        this.linkLabel = link != null ? link.label : null;
        this.linkPadding = DensityUtils.getDimension(2131166110);
        ArticleLink link2 = data2.link;
        this.linkUrl = link2 != null ? link2.url : null;
        this.linkSubtitle = link2 != null ? link2.subtitle : null;
    }

    public final String title;
    public final boolean hasTitle;
    public final String date;
    public final boolean hasDate;
    public final String subtitle;
    public final boolean hasSubtitle;
    public final ClickHandler3 titleClickAction;
    public final boolean hasImage;
    public final ControllerListener imageClickAction;
    public final boolean hasLink;
    public final LinkClickListener linkClickAction;
    public final String linkLabel;
    public final int linkPadding;
    public final String linkUrl;
    public final String linkSubtitle;

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }
}
