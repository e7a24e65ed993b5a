/*
 * Base view model for an item in a horizontal list, holding sizes, colours and flags that the item
 * view reads through getters. Subclasses supply content such as subtitle, duration text, title
 * spans and click listener through abstract methods, and may override defaults like width,
 * padding, rank and dimensions. Values that depend on those overridable methods are wrapped in
 * Lazy and computed on first read, which comes after the subclass constructor has set its own
 * fields. Calling them directly in this constructor would run subclass methods before their state
 * exists.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Characteristics;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Dimensions;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.SubtitlePlacement;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class HorizontalListItemBase extends MediaItemViewModel {
    public final int layoutId;
    public final int defaultWidth;
    /**
     * Computed on first read and then fixed; later changes to width or padding do not change it.
     */
    public final Lazy imageHeightLazy;
    public final PlayImageView.Style.Large defaultPlayStyle;
    public final Dimensions defaultDimensions;
    public final boolean isVideo;
    public final boolean hasVideo;
    public final Lazy hasDurationText;
    public final int textColor;
    public final ColorPair titleColors;
    public final Lazy rankText;
    public final Lazy hasRank;
    public final ColorPair normalColors;
    public final ColorPair progressColors;
    public final Lazy titleSpacing;
    public final int imageSpacing;
    public final int smallSpacing;
    public final int miniSpacing;
    public final Lazy subtitleAboveTitle;
    public final Lazy subtitleBelowTitle;
    public final DefaultStyle defaultClickListener;

    public HorizontalListItemBase(Media media, List<? extends Characteristics> list, Style style, Integer num) {
        super(media, style, false, false, num, 28);
        this.layoutId = 2131624430;
        // The base width comes from ScreenUtils.screen(), and a subclass may replace it by
        // overriding getItemWidth.
        this.defaultWidth = ScreenUtils.screen().width;
        // Example: width 1080 with padding 0 gives about 607.5, which the int cast truncates to
        // 607; padding is subtracted from both sides.
        this.imageHeightLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // 16:9 image below the horizontal padding
                return (int) ((HorizontalListItemBase.this.getItemWidth() - HorizontalListItemBase.this.getPaddingHorizontal() * 2) / 1.7777778f);
            }
        });
        this.defaultPlayStyle = PlayImageView.Style.Large.INSTANCE;
        this.defaultDimensions = new Dimensions(DensityUtils.dpToPx(15), DensityUtils.dpToPx(14));
        // A null characteristics list leaves both video flags false.
        this.isVideo = list != null ? list.contains(Characteristics.IS_VIDEO) : false;
        this.hasVideo = list != null ? list.contains(Characteristics.HAS_VIDEO) : false;
        this.hasDurationText = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return HorizontalListItemBase.this.getDurationText() != null;
            }
        });
        this.textColor = AppContextKt.resolveColor(2131100388);
        this.titleColors = ThemeColors.fallbackColor;
        // rankText is null when there is no rank, and hasRank mirrors that.
        this.rankText = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Integer rank = HorizontalListItemBase.this.getRank();
                if (rank != null) {
                    return rank.toString();
                }
                return null;
            }
        });
        this.hasRank = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return HorizontalListItemBase.this.getRank() != null;
            }
        });
        this.normalColors = new ColorPair(AppContextKt.resolveColor(2131100399), AppContextKt.resolveColor(2131100387));
        // Black and white
        this.progressColors = new ColorPair(Color.BLACK, Color.WHITE);
        // 3 dp when the subtitle sits above the title, else 10 dp. This reads subtitleAboveTitle,
        // which is assigned later in this constructor; that only works because both values are
        // lazy and first read after construction.
        this.titleSpacing = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return DensityUtils.dpToPx(((Boolean) HorizontalListItemBase.this.subtitleAboveTitle.getValue()).booleanValue() ? 3 : 10);
            }
        });
        this.imageSpacing = DensityUtils.dpToPx(10);
        this.smallSpacing = DensityUtils.dpToPx(3);
        this.miniSpacing = DensityUtils.dpToPx(3);
        // True only for a non-null subtitle that is not blank (whitespace counts as blank) and
        // whose placement matches; the same test with the other placement drives
        // subtitleBelowTitle, so at most one flag is true.
        this.subtitleAboveTitle = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                String subtitle = HorizontalListItemBase.this.getSubtitle();
                return subtitle != null && !StringsKt.isBlank(subtitle) && HorizontalListItemBase.this.getSubtitlePlacement() == SubtitlePlacement.ABOVE_TITLE;
            }
        });
        this.subtitleBelowTitle = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                String subtitle = HorizontalListItemBase.this.getSubtitle();
                return subtitle != null && !StringsKt.isBlank(subtitle) && HorizontalListItemBase.this.getSubtitlePlacement() == SubtitlePlacement.BELOW_TITLE;
            }
        });
        this.defaultClickListener = DefaultStyle.INSTANCE;
    }

    public abstract String getSubtitle();

    public abstract int getExtraSpace();

    public abstract SubtitlePlacement getSubtitlePlacement();

    /**
     * The defaults below (no badge, zero padding and progress width, no rank, all flags false)
     * describe a plain item until a subclass overrides them.
     */
    public ItemBadge getBadge() {
        return null;
    }

    public abstract TextStyle2 getTitleSpans();

    public abstract int getInfoActionOffset();

    public abstract int getBottomSpace();

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public Dimensions getDimensions() {
        return this.defaultDimensions;
    }

    public abstract String getDurationText();

    public int getItemWidth() {
        return this.defaultWidth;
    }

    public final int getImageHeight() {
        return ((Number) this.imageHeightLazy.getValue()).intValue();
    }

    public int getPaddingHorizontal() {
        return 0;
    }

    public abstract View.OnClickListener getClickListener();

    public View.OnClickListener getInfoClickListener() {
        return this.defaultClickListener;
    }

    public PlayImageView.Style getPlayImageStyle() {
        return this.defaultPlayStyle;
    }

    public int getProgressWidth() {
        return 0;
    }

    public Integer getRank() {
        return null;
    }

    public boolean hasInfoAction() {
        return false;
    }

    public boolean isCompact() {
        return false;
    }

    public boolean hasProgress() {
        return false;
    }

    public boolean isTitleInline() {
        return false;
    }
}
