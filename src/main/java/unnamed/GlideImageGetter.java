package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Html;

public final class GlideImageGetter implements Html.ImageGetter {
    public static final GlideImageGetter INSTANCE = new GlideImageGetter();

    @Override
    public final Drawable getDrawable(String source) {
        try {
            // get() blocks until the load finishes or fails. Bounds default to zero, so they are
            // set to the intrinsic size.
            Drawable drawable = (Drawable) ((RequestFuture) com.bumptech.glide.a.e(DensityUtils.getAppContext()).j().S(source).V()).get();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        } catch (Throwable error) {
            AppLogger2.Tree logger = AppLogger2.TREE;
            Intrinsics.checkNotNullExpressionValue(source, "it");
            logger.debug(error, "#URL#" + source + "#URL#");
            return null;
        }
    }
}
