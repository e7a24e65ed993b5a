/*
 * Turns a module header into display data: an upper-cased title, a text style chosen by header
 * level, an optional button title, a click listener and a measured title height that serves as the
 * item height. Everything is computed once in the constructor and kept in final fields.
 */
package unnamed;

import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.shared_entities.UtilsKt;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Button;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleHeader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleHeaderItem extends StyledModule {
  public final ModuleHeader.ModuleHeaderDefault header;
  public final String titleUpper;
  public final TextStyleType titleStyle;
  public final String buttonTitle;
  public final boolean hasButton;
  public final ColorPair clickHandler;
  public final LinkClickListener onClickCommand;
  /**
   * Fixed layout resource id, returned by getLayoutId.
   */
  public final int layoutId = 2131624283;
  public final int titleHeight;

  public ModuleHeaderItem(ModuleHeader.ModuleHeaderDefault header, Style style) {
    super(style);
    Intrinsics.checkNotNullParameter(header, "header");
    Intrinsics.checkNotNullParameter(style, "style");

    this.header = header;
    titleUpper = UtilsKt.toUpperCaseDA(header.getTitle());

    ModuleHeader.ModuleHeaderDefault.HeaderStyle headerStyleTarget = header.getStyle();
    TextStyleType titleStyle;

    // Only LEVEL_1 and LEVEL_2 are mapped; any other level throws NoWhenBranchMatchedException, so
    // a new HeaderStyle value needs a case here. A null style throws NullPointerException from the
    // switch.
    switch (headerStyleTarget) {
      case LEVEL_1:
        titleStyle =
            TextStyleType.TITLE_MODULE;
        break;
      case LEVEL_2:
        titleStyle =
            TextStyleType.LIST_TITLE;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    this.titleStyle = titleStyle;
    boolean hasButton = false;

    // hasButton and buttonTitle both come from getButton(); without a button buttonTitle stays
    // null, and it is also null if the button's title is null.
    if (header.getButton() != null) {
      hasButton = true;
    }

    this.hasButton = hasButton;
    Button button = header.getButton();
    String buttonTitle = null;

    if (button != null) {
      buttonTitle = button.getTitle();
    }

    this.buttonTitle = buttonTitle;
    // clickHandler is always the shared fallback color pair, whatever the style.
    this.clickHandler = ThemeColors.fallbackColor;

    onClickCommand = new LinkClickListener(this, 5);
    // Height comes from measuring the upper-cased title at text size 14 across the full screen
    // width, so it is fixed at construction and does not follow later width changes.
    titleHeight =
        TextMeasurer.measureHeight(
            titleUpper,
                14.0F,        // textSize
            ScreenUtils.getConfigService().screenWidth,
                null, 0, 0, 0, 0, 0.0F, 8180);
  }

  @Override
  public ItemFactory createItemFactory() {
    return new LabelTextProvider();
  }

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public int getItemHeight() {
    return titleHeight;
  }
}
