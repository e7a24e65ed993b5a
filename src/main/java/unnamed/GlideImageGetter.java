/*
 * Supplies images for Html text by loading each source URL through Glide synchronously, blocking
 * the caller until the load ends, and sizing the drawable to its intrinsic bounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.bumptech.glide.Glide;
import timber.log.Timber;

public final class GlideImageGetter implements Html.ImageGetter {
    public static final GlideImageGetter INSTANCE = new GlideImageGetter();

    @Override
    public final Drawable getDrawable(String source) {
        try {
            Drawable drawable = Glide.with(AppContextKt.appContext()).asDrawable().load(source).submit().get();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        } catch (Throwable error) {
            Timber.Forest.d(error, "#URL#" + source + "#URL#");
            return null;
        }
    }
}
