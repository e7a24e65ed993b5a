/*
 * Turns an HTML string into styled text for an article block. On API 24 and later, h1 to h6 tags
 * are first rewritten into custom openhN and closehN tags, so the tag handler can turn them, and
 * li tags, into marker spans and then heading or bullet spans. The parsed text is then
 * post-processed: bullets get custom spans, bold sized pairs become headings on older APIs, the
 * text after typeface spans is resized, and URL spans become LinkSpans. Leading and trailing
 * newlines and spaces are then trimmed, and getText returns the result.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Pair;

import androidx.core.text.HtmlCompat;

import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.koin.core.context.GlobalContext;
import org.xml.sax.XMLReader;
import timber.log.Timber;

public class HtmlContent extends ContentBlock {

    /**
     * Supplies images for img tags on both parsing paths.
     */
    public final GlideImageGetter imageGetter;

    /**
     * Styled and trimmed text, fixed once the constructor finishes.
     */
    public final CharSequence content;

    public HtmlContent(String html) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(html, "html");
        Html.TagHandler tagHandler = new Html.TagHandler() {
            // Ends non-empty text with a blank line: "ab" gets "\n\n", "ab\n" gets one more "\n",
            // and "ab\n\n" and "" stay unchanged.
            public final void appendParagraphBreak(SpannableStringBuilder builder) {
                int length = builder.length();
                if (length < 1 || builder.charAt(length - 1) != '\n') {
                    if (length > 0) {
                        builder.append("\n\n");
                        return;
                    }
                    return;
                }
                if (length < 2 || builder.charAt(length - 2) != '\n') {
                    builder.append("\n");
                }
            }

            // Closes the most recent marker of tClass: newSpan runs from the marker's start to the
            // current end, the marker is removed, and an empty range gets no span.
            public final <T> void closeMarkerSpan(SpannableStringBuilder builder, Class<T> tClass, Object newSpan) {
                int spanEnd = builder.length();
                Object[] spans = builder.getSpans(0, builder.length(), tClass);
                Intrinsics.checkNotNullExpressionValue(spans, "objects");
                Object startObj = spans.length == 0 ? null : spans[spans.length - 1];
                int spanStart = builder.getSpanStart(startObj);
                builder.removeSpan(startObj);
                if (spanStart != spanEnd) {
                    builder.setSpan(newSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            @Override
            public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                SpannableStringBuilder spannableStringBuilder;
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(xmlReader, "xmlReader");
                // li is matched ignoring case; nothing happens unless the output is a
                // SpannableStringBuilder.
                if (StringsKt.equals(tag, "li", true)) {
                    if (output instanceof SpannableStringBuilder) {
                        if (opening) {
                            // A zero-length marker at the current end records where the item
                            // starts.
                            output.setSpan(new ListItemMarker(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                        } else {
                            // The break is appended before the bullet is closed, so the bullet
                            // span includes the item's trailing newlines.
                            appendParagraphBreak((SpannableStringBuilder) output);
                            closeMarkerSpan((SpannableStringBuilder) output, ListItemMarker.class, new BulletSpan());
                        }
                    }
                } else {
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    String lowerTag = tag.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerTag, "this as java.lang.String).toLowerCase(locale)");
                    Pattern headingPattern = Pattern.compile("(open|close)h[1-6]");
                    Intrinsics.checkNotNullExpressionValue(headingPattern, "compile(pattern)");
                    // Both rewritten forms arrive as opening tags (<openh2> and <closeh2>), so
                    // only opening calls count and their closing counterparts are ignored. Before
                    // API 24 no rewrite happens, so nothing reaches this branch.
                    if (headingPattern.matcher(lowerTag).matches() && opening) {
                        // The rewrite always writes the prefix in lower case, so this
                        // case-sensitive test agrees with the match above.
                        boolean openingTag = StringsKt.startsWith(tag, "open", false);
                        if (output instanceof SpannableStringBuilder) {
                            spannableStringBuilder = (SpannableStringBuilder) output;
                        } else {
                            spannableStringBuilder = null;
                        }
                        if (spannableStringBuilder != null) {
                            HtmlContent htmlContent = HtmlContent.this;
                            if (openingTag) {
                                // A heading starts on a fresh paragraph; the marker is placed
                                // after that break, so the break is not styled.
                                appendParagraphBreak((SpannableStringBuilder) output);
                                output.setSpan(new HeadingMarker(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                            } else {
                                // The heading span ends before the following break, which
                                // separates the heading from what comes next.
                                closeMarkerSpan((SpannableStringBuilder) output, HeadingMarker.class, htmlContent.createHeadingSpan());
                                appendParagraphBreak((SpannableStringBuilder) output);
                            }
                        }
                    }
                }
            }

            public final class HeadingMarker {
            }


            public final class ListItemMarker {
            }
        };
        this.imageGetter = GlideImageGetter.INSTANCE;
        // Rewrites "<h2 class=x>" to "<openh2 class=x>" and "</h2>" to "<closeh2>", so the parser
        // treats them as unknown tags and passes them to tagHandler. Only lower-case h tags match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Pattern ltOpenHeadingClosePattern = Pattern.compile("(<)(h[1-6])(.*?)(>)");
            Intrinsics.checkNotNullExpressionValue(ltOpenHeadingClosePattern, "compile(pattern)");
            Pattern gtOpenHeadingClosePattern = Pattern.compile("(</)(h[1-6])(>)");
            Intrinsics.checkNotNullExpressionValue(gtOpenHeadingClosePattern, "compile(pattern)");
            String h1Pattern = ltOpenHeadingClosePattern.matcher(html).replaceAll("<open$2$3$4");
            Intrinsics.checkNotNullExpressionValue(h1Pattern, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            html = gtOpenHeadingClosePattern.matcher(h1Pattern).replaceAll("<close$2$3");
            Intrinsics.checkNotNullExpressionValue(html, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        }
        // Timber's tag applies to the next log call only.
        Timber.Forest logger = Timber.Forest;
        logger.tag("ArticleHtmlContent");
        logger.d("used html: " + html);
        // Both paths pass the same image getter and tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            charSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, this.imageGetter, tagHandler);
        } else {
            charSequence = Html.fromHtml(html, this.imageGetter, tagHandler);
        }
        Intrinsics.checkNotNullExpressionValue(charSequence, "fromHtml(usedHtml, HtmlC\u2026 imageGetter, tagHandler)");
        // All span post-processing depends on the parser returning a SpannableStringBuilder; any
        // other result is only trimmed.
        if (charSequence instanceof SpannableStringBuilder) {
            SpannableStringBuilder sb = (SpannableStringBuilder) charSequence;
            BulletSpan[] bulletSpans = sb.getSpans(0, sb.length(), BulletSpan.class);
            Intrinsics.checkNotNullExpressionValue(bulletSpans, "bulletSpans");
            // Each platform bullet, including those made from li tags, is replaced by a
            // CustomBulletSpan over the same range.
            for (BulletSpan bulletSpan : bulletSpans) {
                int start = sb.getSpanStart(bulletSpan);
                int end = sb.getSpanEnd(bulletSpan);
                sb.removeSpan(bulletSpan);
                sb.setSpan(new CustomBulletSpan(DensityUtils.dpToPx(3), DensityUtils.dpToPx(8)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Without the rewrite, the platform renders a heading as a RelativeSizeSpan plus a
            // StyleSpan. Each size span is paired with a style span over the same range, and only
            // same-range bold pairs become the heading span.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                RelativeSizeSpan[] sizeSpans = sb.getSpans(0, sb.length(), RelativeSizeSpan.class);
                StyleSpan[] styleSpans = sb.getSpans(0, sb.length(), StyleSpan.class);
                Intrinsics.checkNotNullExpressionValue(sizeSpans, "sizeSpans");
                Intrinsics.checkNotNullExpressionValue(styleSpans, "styleSpans");
                // A size span without a matching style span stores null; nulls are filtered out
                // below.
                List<Pair> headings = new ArrayList<>(Math.min(sizeSpans.length, styleSpans.length));
                for (int i = 0; i < sizeSpans.length; i++) {
                    RelativeSizeSpan sizeSpan = sizeSpans[i];
                    int sizeSpanStart = sb.getSpanStart(sizeSpan);
                    int sizeSpanEnd = sb.getSpanEnd(sizeSpan);
                    Pair match = null;
                    for (StyleSpan styleSpan : styleSpans) {
                        int styleSpanStart = sb.getSpanStart(styleSpan);
                        int styleSpanEnd = sb.getSpanEnd(styleSpan);
                        if (sizeSpanStart == styleSpanStart && sizeSpanEnd == styleSpanEnd && styleSpan.getStyle() == Typeface.BOLD) {
                            match = new Pair(sizeSpan, styleSpan);
                            break;
                        }
                    }
                    headings.add(match);
                }
                // Only bold same-range pairs get here; other size or style spans stay as parsed.
                for (Pair headingPair : (List<Pair>) CollectionsKt.filterNotNull(headings)) {
                    RelativeSizeSpan sizeSpan2 = (RelativeSizeSpan) headingPair.first;
                    StyleSpan styleSpan2 = (StyleSpan) headingPair.second;
                    int spanStart = sb.getSpanStart(sizeSpan2);
                    int spanEnd = sb.getSpanEnd(sizeSpan2);
                    sb.removeSpan(sizeSpan2);
                    sb.removeSpan(styleSpan2);
                    sb.setSpan(createHeadingSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // 9 sp is converted to pixels once and used for every span below.
            float size = DensityUtils.spToPx(9.0f);
            Object[] typefaceSpans = sb.getSpans(0, sb.length(), CustomTypefaceSpan.class);
            Intrinsics.checkNotNullExpressionValue(typefaceSpans, "sb.getSpans(0, sb.length\u2026TypefaceSpan::class.java)");
            // Heading spans made above are CustomTypefaceSpans too, so they are handled here; the
            // array is read before the loop, so spans added in it are not revisited. Example: for
            // a span ending at 10, text of length 13 or more gets a default-typeface span on index
            // 11 only, while length 12 gets nothing.
            for (Object typefaceSpan : typefaceSpans) {
                int spanEnd = sb.getSpanEnd((CustomTypefaceSpan) typefaceSpan);
                int sizeAfter2 = spanEnd + 2;
                // Resize the two characters following the span when they exist
                if (StringsKt.getOrNull(sb, sizeAfter2) != null) {
                    sb.setSpan(new CustomTypefaceSpan(Typeface.DEFAULT, size), spanEnd + 1, sizeAfter2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            URLSpan[] spans2 = sb.getSpans(0, sb.length(), URLSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans2, "spans");
            // Each URLSpan becomes a LinkSpan with the same URL over the same range.
            for (URLSpan span : spans2) {
                int spanStart = sb.getSpanStart(span);
                int spanEnd = sb.getSpanEnd(span);
                sb.removeSpan(span);
                sb.setSpan(new LinkSpan(span.getURL()), spanStart, spanEnd, 0);
            }
        }
        CharSequence content = charSequence;
        // A leading or trailing character is trimmed only if it is a newline or a space; tabs
        // stay.
        char[] cArr = {'\n', ' '};
        int length2 = content.length() - 1;
        int firstChunkToken = 0;
        boolean startingWhitespace = false;
        int startingIndex = 0;
        int endingIndex = length2;
        // Walks forward past trim characters, then walks back from the end. Example: "\n Hi \n"
        // (length 6) stops with start 2 and end 3, giving "Hi". Text that is empty or all trim
        // characters ends with start past end and gives an empty result.
        while (startingIndex <= endingIndex) {
            char charAt = content.charAt(!startingWhitespace ? startingIndex : endingIndex);
            int i2 = 0;
            while (true) {
                if (i2 < 2) {
                    if (charAt == cArr[i2]) {
                        firstChunkToken = i2;
                        break;
                    }
                    i2++;
                } else {
                    firstChunkToken = -1;
                    break;
                }
            }
            boolean match = firstChunkToken >= 0;
            if (!startingWhitespace) {
                if (!match) {
                    startingWhitespace = true;
                } else {
                    startingIndex++;
                }
            } else if (!match) {
                break;
            } else {
                endingIndex--;
            }
        }
        this.content = content.subSequence(startingIndex, endingIndex + 1);
    }

    /* Left out: nothing calls the block's height, and its dimensions (padding_side_medium,
       image_small_max_height) and DensityUtils' getDimensionPx/getDimension are not in the code.
    @Override
    public int getHeight() {
        // Height of the text at 17 with the screen width less both side paddings as the layout
        // width.
        return TextMeasurer.measureHeight(this.content, 17.0f, ScreenUtils.getConfigService().screenWidth - (DensityUtils.getDimensionPx(R.dimen.padding_side_medium) * 2), null, 0, 0, 0, 0, DensityUtils.getDimension(R.dimen.image_small_max_height), 6132);
    }
    */

    public final CustomTypefaceSpan createHeadingSpan() {
        // Looks up TextStyleProvider in Koin's global context on every call and builds a span with
        // its default bold typeface at 20 sp; headings on both API paths use it.
        TextStyle styles = ((TextStyleProvider) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TextStyleProvider.class), null, null)).getTextStyle(TextStyleType.DEFAULT_BOLD);
        return new CustomTypefaceSpan(styles.typeface, DensityUtils.spToPx(20.0f));
    }

    @Override
    public final CharSequence getText() {
        return this.content;
    }
}
