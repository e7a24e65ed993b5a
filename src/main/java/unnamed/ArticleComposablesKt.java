package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.BitmapImageProvider;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.List;

public final class ArticleComposablesKt {
    /**
     * Theme holder that TagChip reads to choose between the dark and light tag colour.
     */
    public static final ThemeManager.ThemeHolder DEFAULT_TYPOGRAPHY;

    static {
        ThemeManager themeManager = ThemeManager.INSTANCE;
        DEFAULT_TYPOGRAPHY = ThemeManager.readOnlyScreenTheme;
    }

    /**
     * Builds a clickable article card: the image (or a placeholder), a gradient over it and a text
     * overlay. Bit 2 of i2 marks modifier as omitted. Each parameter's change flags take three
     * bits of i.
     */
    public static final void ArticleCard(final WidgetArticle article, GlanceModifier modifier, final GlanceModifier imageModifier, final boolean highlighted, final Function1<? super WidgetArticle, ? extends Action> actionProvider, Composer composer, final int i, final int i2) {
        // Must be paired with endRestartGroup on every path before returning, or the composer's
        // group structure is corrupted.
        final Composer $composer = composer.startRestartGroup(923636501);
        final GlanceModifier widgetModifier;
        // The caller left modifier out, so the empty modifier is used. The restart lambda passes
        // i2 unchanged, so the default is applied again on restart.
        if ((i2 & 2) != 0) {
            widgetModifier = GlanceModifier.Companion;
        } else {
            widgetModifier = modifier;
        }
        int imageWidth;
        // Highlighted cards load at a dimension-resource width. Others load at a fixed 500, in the
        // same unit.
        if (highlighted) {
            imageWidth = DensityUtils.dimensionPixelSize(2131166088);
        } else {
            imageWidth = 500;
        }
        WidgetImages bitmapLoader = WidgetImages.INSTANCE;
        CompositionLocal<Context> localContext = CompositionLocalsKt.getLocalContext();
        bitmapLoader.load((Context) $composer.consume(localContext), article.imageUrl, imageWidth, highlighted);
        // May be null. The content then shows the placeholder image instead of a photo.
        final Bitmap bitmap = bitmapLoader.load((Context) $composer.consume(localContext), article.imageUrl, imageWidth, highlighted);
        Alignment alignment = Alignment.Companion.getBottomStart();
        final class CardContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composer2, Object obj) {
                Composer it = (Composer) composer2;
                // 11 masks the force bit, the "unchanged" bit and the "changed" bit. A result of 2
                // means nothing changed and nothing forced, so the body may be skipped when the
                // composer allows it.
                if ((((Number) obj).intValue() & 11) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (bitmap != null) {
                        // The two branches use distinct replaceable-group keys so that switching
                        // between bitmap and placeholder replaces the slots instead of reusing
                        // mismatched ones.
                        it.startReplaceableGroup(134198746);
                        Bitmap cardBitmap = bitmap;
                        // Cannot fail here, because the branch is taken only when bitmap is
                        // non-null.
                        Intrinsics.checkNotNullParameter(cardBitmap, "bitmap");
                        // i & 896 keeps the three flag bits of the third parameter, imageModifier.
                        // They are forwarded to image, whose modifier is also its third parameter.
                        ImageElement.image(new BitmapImageProvider(cardBitmap), "", imageModifier, 0, it, (i & 896) | 56, 0);
                        it.endReplaceableGroup();
                    } else {
                        it.startReplaceableGroup(134198983);
                        GlanceModifier padding = Paddings.padding(BackgroundModifiers.imageBackground(imageModifier, new AndroidResourceImageProvider(2131230818)), 10);
                        ImageElement.image(new AndroidResourceImageProvider(2131231234), "", padding, 1, it, 56, 0);
                        it.endReplaceableGroup();
                    }
                    // Drawn after the photo, so the box stacks it on top. Highlighted and normal
                    // cards use different gradient drawables.
                    int gradient = highlighted ? 2131230816 : 2131231006;
                    ImageElement.image(new AndroidResourceImageProvider(gradient), "gradient", imageModifier, 0, it, (i & 896) | 56, 0);
                    GlanceModifier baseModifier = Paddings.padding(GlanceModifier.Companion, 10);
                    // Composed last, so the text column sits above both the image and the
                    // gradient.
                    ColumnLayout.column(baseModifier, 0, 0, (Function3) DensityUtils.composableLambda(it, 1477293757, new ArticleCardOverlay(article)), it, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public CardContent() {
                super(2);
            }
        }
        // The click action is built from the article on every composition. Bottom-start alignment
        // pins the overlay to the lower left.
        BoxKt.Box(ActionKt.clickable(widgetModifier, actionProvider.invoke(article)), alignment, (Function2) DensityUtils.composableLambda($composer, 37333235, new CardContent()), $composer, 384, 0);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // Null when nothing in the composition can trigger a restart. No restart lambda is
        // registered then.
        if (scope != null) {
            final GlanceModifier restartModifier = widgetModifier;
            // Re-invokes this composable with the same arguments when the scope recomposes.
            final class CardRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object obj) {
                    Composer it = (Composer) composer2;
                    ((Number) obj).intValue();
                    // i | 1 sets the force bit, so the restart recomposes instead of skipping.
                    ArticleComposablesKt.ArticleCard(article, restartModifier, imageModifier, highlighted, actionProvider, it, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public CardRestart() {
                    super(2);
                }
            }
            scope.updateScope(new CardRestart());
        }
    }

    /**
     * Titled list of articles on a padded background. The column contents come from
     * ArticleListColumn.
     */
    public static final void ArticleListSection(final String title, final List<WidgetArticle> articles, final Function1<? super WidgetArticle, ? extends Action> actionProvider, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        final Composer $composer = composer.startRestartGroup(-644888580);
        final class ListContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composer2, Object obj) {
                Composer it = (Composer) composer2;
                if ((((Number) obj).intValue() & 11) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    GlanceModifier partialModifier = Paddings.padding(GlanceModifier.Companion, 10);
                    GlanceModifier modifier = BackgroundModifiers.imageBackground(partialModifier, new AndroidResourceImageProvider(2131230818));
                    ColumnLayout.column(modifier, 0, 0, (Function3) DensityUtils.composableLambda(it, 612520276, new ArticleListColumn(title, i, articles, actionProvider)), it, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ListContent() {
                super(2);
            }
        }
        // The last argument, 3, flags the first two parameters of box as defaulted, matching the
        // two nulls passed.
        BoxKt.Box(null, null, (Function2) DensityUtils.composableLambda($composer, 2015066078, new ListContent()), $composer, 384, 3);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class ListRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object obj) {
                    Composer it = (Composer) composer2;
                    ((Number) obj).intValue();
                    ArticleComposablesKt.ArticleListSection(title, articles, actionProvider, it, i | 1);
                    return Unit.INSTANCE;
                }

                public ListRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ListRestart());
        }
    }

    /**
     * Full-width, 20-padded placeholder image that fires action when clicked, drawn over the given
     * modifier's background.
     */
    public static final void ArticleAction(final GlanceModifier modifier, final Action action, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(action, "action");
        final Composer $composer = composer.startRestartGroup(397678281);
        final class ActionContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composer2, Object obj) {
                Composer it = (Composer) composer2;
                if ((((Number) obj).intValue() & 11) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    AndroidResourceImageProvider placeholder = new AndroidResourceImageProvider(2131231233);
                    /* GlanceModifier has no default flags; the unused local is left out.
                    int flags = WidgetModifier.DEFAULT_FLAGS;
                    */
                    GlanceModifier padding = Paddings.padding(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 20);
                    ImageElement.image(placeholder, "placeholder", ActionKt.clickable(padding, action), 0, it, 56, 8);
                }
                return Unit.INSTANCE;
            }

            public ActionContent() {
                super(2);
            }
        }
        // The last argument, 2, flags only box's second parameter, the alignment, as defaulted.
        BoxKt.Box(BackgroundModifiers.imageBackground(modifier, new AndroidResourceImageProvider(2131230818)), null, (Function2) DensityUtils.composableLambda($composer, -1237334357, new ActionContent()), $composer, 384, 2);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class ActionRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object obj) {
                    Composer it = (Composer) composer2;
                    ((Number) obj).intValue();
                    ArticleComposablesKt.ArticleAction(modifier, action, it, i | 1);
                    return Unit.INSTANCE;
                }

                public ActionRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ActionRestart());
        }
    }

    /**
     * Same structure as ArticleListSection, but with uneven padding: two edges get 10 and two get
     * 12, instead of a uniform 10.
     */
    /* PaddedArticleList needs PaddingElement (Glance's internal padding modifier) and
       CompatHelpers.makeDimension (not built); nothing in the widgets calls it. Left out until it compiles.
    public static final void PaddedArticleList(final String title, final List<ArticleItem> articles, final ContextFactory<? super ArticleItem, ? extends WidgetAction> actionProvider, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        final Composer $composer = composer.startRestartGroup(148091878);
        final class PaddedListContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composer2, Object obj) {
                Composer it = (Composer) composer2;
                if ((((Number) obj).intValue() & 11) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    WidgetModifier baseModifier = BackgroundModifiers.imageBackground(WidgetModifier.Companion.INSTANCE, new ResourceImage(2131230818));
                    float f = 10;
                    float f2 = 12;
                    // Checks the receiver of the padding extension. PaddingElement is applied
                    // directly because the sides differ.
                    Intrinsics.checkNotNullParameter(baseModifier, "$this$padding");
                    WidgetModifier padding = baseModifier.then(new PaddingElement(CompatHelpers.makeDimension(f), CompatHelpers.makeDimension(f), CompatHelpers.makeDimension(f2), CompatHelpers.makeDimension(f2), 9));
                    ColumnLayout.column(padding, 0, 0, (SlotFunction) DensityUtils.composableLambda(it, 473060750, new PaddedArticleListColumn(title, i, articles, actionProvider)), it, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public PaddedListContent() {
                super(2);
            }
        }
        BoxLayout.box(null, null, (Function2) DensityUtils.composableLambda($composer, 1002307652, new PaddedListContent()), $composer, 384, 3);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class PaddedListRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object obj) {
                    Composer it = (Composer) composer2;
                    ((Number) obj).intValue();
                    ArticleComposablesKt.PaddedArticleList(title, articles, actionProvider, it, i | 1);
                    return Unit.INSTANCE;
                }

                public PaddedListRestart() {
                    super(2);
                }
            }
            scope.updateScope(new PaddedListRestart());
        }
    }
    */

    /**
     * Column with a title line and a clickable action text. It is skipped when actionProvider is
     * unchanged and recomposition is not forced.
     */
    /* ActionColumn needs the text style helpers (TextAppearance, TextSize, TextWeight, TextFontStyle,
       TextAlignment, ResourceColor, TextElement, SpacerElement), ToolbarBindingAdapters.sp and
       CompatHelpers.paddingXY (not built); nothing in the widgets calls it. Left out until it compiles.
    public static final void ActionColumn(final Function0<? extends WidgetAction> actionProvider, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        final Composer $composer = composer.startRestartGroup(-985488901);
        int $dirty = i;
        // The caller gave no change information for actionProvider, so the composer compares it: 4
        // means changed, 2 means unchanged.
        if ((i & 14) == 0) {
            $dirty |= $composer.changed(actionProvider) ? 4 : 2;
        }
        // Example: $dirty 2 gives 2 & 11 = 2, so the body may be skipped. $dirty 4 gives 0, and
        // $dirty 3 (forced restart) gives 3; both recompose.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            final class ColumnContent extends Lambda implements SlotFunction {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    ColumnContentScope column = (ColumnContentScope) obj;
                    Composer it = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(column, "$this$Column");
                    String title = DensityUtils.stringResource(2131951980);
                    ResourceColor titleColor = new ResourceColor(2131100403);
                    // The title uses 15 sp and the action text below uses 13 sp.
                    long titleSize = ToolbarBindingAdapters.sp(15);
                    TextSize titleTextSize = new TextSize(titleSize);
                    TextAlignment titleAlignment = new TextAlignment();
                    TextAppearance titleStyle = new TextAppearance(titleColor, titleTextSize, null, null, titleAlignment, 44);
                    WidgetModifier.Companion companion = WidgetModifier.Companion.INSTANCE;
                    float spacing = 10;
                    TextElement.text(title, CompatHelpers.padding(companion, spacing), titleStyle, 0, it, 0, 8);
                    SpacerElement.spacer(Checks.height(companion, spacing), it, 0, 0);
                    String actionText = DensityUtils.stringResource(2131951981);
                    ResourceColor actionColor = new ResourceColor(2131100414);
                    long actionSize = ToolbarBindingAdapters.sp(13);
                    TextSize actionTextSize = new TextSize(actionSize);
                    TextWeight weight = new TextWeight();
                    TextFontStyle fontStyle = new TextFontStyle();
                    TextAppearance textStyle = new TextAppearance(actionColor, actionTextSize, weight, fontStyle, null, 48);
                    WidgetModifier baseModifier = BackgroundModifiers.imageBackground(companion, new ResourceImage(2131230814));
                    WidgetModifier partialModifier = CompatHelpers.paddingXY(baseModifier, 14, 6);
                    // actionProvider is invoked on each composition of the column to get the
                    // current click action.
                    WidgetModifier modifier = ParcelHelpers.setOnClickListener(partialModifier, actionProvider.invoke());
                    TextElement.text(actionText, modifier, textStyle, 0, it, 0, 8);
                    return Unit.INSTANCE;
                }

                public ColumnContent() {
                    super(3);
                }
            }
            ColumnLayout.column(BackgroundModifiers.imageBackground(Checks.fillMaxWidth(WidgetModifier.Companion.INSTANCE), new ResourceImage(2131230818)), 1, 1, (SlotFunction) DensityUtils.composableLambda($composer, 799948229, new ColumnContent()), $composer, 3072, 0);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class ColumnRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object obj) {
                    Composer it = (Composer) composer2;
                    ((Number) obj).intValue();
                    ArticleComposablesKt.ActionColumn(actionProvider, it, i | 1);
                    return Unit.INSTANCE;
                }

                public ColumnRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ColumnRestart());
        }
    }
    */

    public static final void WidgetArticle(final WidgetArticle widgetArticle, final Function1<? super WidgetArticle, ? extends Action> actionProvider, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(widgetArticle, "widgetArticle");
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        final Composer $composer = composer.startRestartGroup(859920759);
        GlanceModifier.Companion companion = GlanceModifier.Companion;
        // i << 9 moves WidgetArticle's actionProvider flags (bits 4–6, slot 1) into bits 13–15,
        // which 57344 masks: ArticleCard's slot 4, its own actionProvider. i2 is 0 because every
        // argument is supplied.
        ArticleCard(widgetArticle, SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), SizeModifiersKt.fillMaxWidth(companion), true, actionProvider, $composer, ((i << 9) & 57344) | 3080, 0);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class WidgetArticleRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object obj) {
                    Composer it = (Composer) composer2;
                    ((Number) obj).intValue();
                    ArticleComposablesKt.WidgetArticle(widgetArticle, actionProvider, it, i | 1);
                    return Unit.INSTANCE;
                }

                public WidgetArticleRestart() {
                    super(2);
                }
            }
            scope.updateScope(new WidgetArticleRestart());
        }
    }

    /**
     * Full-size clickable row built from the article's image. The image loads at width 500 without
     * highlighting and may be null.
     */
    /* ArticleImage needs RowLayout, ArticleImageRow and ArticleImageRestart (missing); nothing in the
       widgets calls it. Left out until it compiles.
    public static final void ArticleImage(final ArticleItem article, final ContextFactory actionProvider, Composer composer, final int i) {
        Composer $composer = composer.startRestartGroup(-1682537374);
        Bitmap bitmap = BitmapLoader.INSTANCE.load((Context) $composer.consume(WidgetLocals.LOCAL_CONTEXT), article.imageUrl, 500, false);
        WidgetModifier invocation = ParcelHelpers.setOnClickListener(Checks.fillMaxSize(WidgetModifier.Companion.INSTANCE), (WidgetAction) actionProvider.invoke(article));
        RowLayout.row(invocation, 0, 1, (SlotFunction) DensityUtils.composableLambda($composer, -1838559546, new ArticleImageRow(bitmap, article)), $composer, 3072, 2);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registered only when a restart scope exists, with the original flags.
            scope.updateScope(new ArticleImageRestart(article, actionProvider, i));
        }
    }
    */

    /**
     * The $dirty pattern is the same as in ActionColumn. The computed flags are forwarded to the
     * row content.
     */
    /* TitleText needs RowLayout, TitleTextRow and TitleTextRestart (missing); nothing in the widgets
       calls it. Left out until it compiles.
    public static final void TitleText(final String title, Composer composer, final int i) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(-479864947);
        if ((i & 14) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            RowLayout.row(Checks.fillMaxSize(WidgetModifier.Companion.INSTANCE), 0, 1, (SlotFunction) DensityUtils.composableLambda($composer, -400009559, new TitleTextRow(title, $dirty)), $composer, 3072, 2);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleTextRestart(title, i));
        }
    }
    */

    /**
     * Renders a tag in one of four styles. Bit 2 of i2 means isFilled was omitted, and it then
     * defaults to true.
     */
    /* TagChip needs the tag style helpers (TextAppearance, TextSize, TextWeight, DayNightColorProvider,
       ResourceColor, TextElement, RowLayout), SquareTagRow, LineTagColumn and TagChipRestart (missing);
       no widget card shows a tag yet. Left out until it compiles.
    public static final void TagChip(Tag tag, boolean isFilled, Composer composer, final int i, final int i2) {
        Composer $composer = composer.startRestartGroup(577478796);
        if ((i2 & 2) != 0) {
            isFilled = true;
        }
        // All styles use 9 sp text.
        long textSize = ToolbarBindingAdapters.sp(9);
        int tagColor;
        // tagColor is fixed for the theme active at composition time. A missing or unparsable hex
        // colour falls back to a colour resource. Only the SQUARE style uses tagColor.
        if (DEFAULT_TYPOGRAPHY.get() == Theme.DARK) {
            Integer num = ColorUtils.parseHexColor(tag.getPrimaryColor().getDark());
            tagColor = num != null ? num.intValue() : DensityUtils.colorResource(2131100348);
        } else {
            Integer num2 = ColorUtils.parseHexColor(tag.getPrimaryColor().getLight());
            tagColor = num2 != null ? num2.intValue() : DensityUtils.colorResource(2131100349);
        }
        // This builds both variants into a day/night provider, so these colours can follow the
        // night mode rather than the theme read above. The same fallbacks apply.
        Integer primaryLight = ColorUtils.parseHexColor(tag.getPrimaryColor().getLight());
        long lightColor = ToolbarBindingAdapters.color(primaryLight != null ? primaryLight.intValue() : DensityUtils.colorResource(2131100349));
        Integer primaryDark = ColorUtils.parseHexColor(tag.getPrimaryColor().getDark());
        long darkColor = ToolbarBindingAdapters.color(primaryDark != null ? primaryDark.intValue() : DensityUtils.colorResource(2131100348));
        DayNightColorProvider primaryColorProvider = new DayNightColorProvider(lightColor, darkColor);
        ResourceColor textColor;
        if (isFilled) {
            textColor = new ResourceColor(2131100403);
        } else {
            textColor = new ResourceColor(2131100387);
        }
        Tag.Style style = tag.getStyle();
        // Tag.Style must be non-null, because a Java switch on a null enum throws
        // NullPointerException.
        switch (style) {
            case TEXT: {
                $composer.startReplaceableGroup(-277961618);
                String title = tag.getTitle();
                TextAppearance textStyle;
                // Filled text takes the tag's colour. Unfilled text takes the fixed textColor.
                textStyle = new TextAppearance(isFilled ? primaryColorProvider : textColor, new TextSize(textSize), null, null, null, 60);
                TextElement.text(title, null, textStyle, 1, $composer, 3072, 2);
                $composer.endReplaceableGroup();
                break;
            }
            case BACKGROUND:
                $composer.startReplaceableGroup(-277961278);
                // The tag colour becomes the background behind fixed-colour bold text, padded 2 by
                // 1.
                TextElement.text(tag.getTitle(), CompatHelpers.paddingXY(BackgroundModifiers.colorBackground(WidgetModifier.Companion.INSTANCE, primaryColorProvider), 2, 1),
                        new TextAppearance(new ResourceColor(2131100387), new TextSize(textSize), new TextWeight(), null, null, 56), 1, $composer, 3072, 0);
                $composer.endReplaceableGroup();
                break;
            case SQUARE:
                $composer.startReplaceableGroup(-277960768);
                RowLayout.row(null, 0, 1, (SlotFunction) DensityUtils.composableLambda($composer, -1813287960, new SquareTagRow(tag, primaryColorProvider, textSize, tagColor)), $composer, 3072, 3);
                $composer.endReplaceableGroup();
                break;
            case LINE:
                $composer.startReplaceableGroup(-277959987);
                ColumnLayout.column(null, 0, 0, (SlotFunction) DensityUtils.composableLambda($composer, -856815081, new LineTagColumn(tag, textColor, textSize, primaryColorProvider)), $composer, 3072, 7);
                $composer.endReplaceableGroup();
                break;
            // Other styles render nothing, but they still open and close a replaceable group so
            // the group structure stays balanced.
            default:
                $composer.startReplaceableGroup(-277959390);
                $composer.endReplaceableGroup();
                break;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TagChipRestart(tag, isFilled, i, i2));
        }
    }
    */
}
