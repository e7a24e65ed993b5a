/*
 * Static pass-throughs to Android's Html methods that take a flags integer: they parse HTML into
 * styled text and write styled text back to HTML.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils
{
    public static Spanned fromHtml(final String s, final int n) {
        return Html.fromHtml(s, n);
    }
    
    /**
     * The image getter and tag handler go unchanged to Html.fromHtml.
     */
    public static Spanned fromHtmlWithHandlers(final String s, final int n, final Html.ImageGetter imageGetter, final Html.TagHandler tagHandler) {
        return Html.fromHtml(s, n, imageGetter, tagHandler);
    }
    
    public static String toHtml(final Spanned spanned, final int n) {
        return Html.toHtml(spanned, n);
    }
}
