package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class ScreenUtils {
    public static final Lazy aspectRatio;

    /**
     * The display's full size in pixels, system bars included, read when the class is loaded.
     */
    public static final Point realScreenSize = new Point();

    static {
        aspectRatio = LazyKt.lazy(AspectRatioInitializer.INSTANCE);
        ((WindowManager) AppContextKt.appContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(realScreenSize);
    }

    public static final PlayerPageController getConfigService() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return (PlayerPageController) koin.get(Reflection.getOrCreateKotlinClass(PlayerPageController.class), null, null);
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    /* prefetchImages needs Glide's preload target; left out (see README).
    public static final void prefetchImages(List<BannerItem> list) {
        Checks.checkParam(list, "images");
        for (BannerItem image : list) {
            ErrorLogger.ROOT.log(StringBuilderFactory.builder("prefetching: ").append(image.url).toString());
            ImageRequest request = ImageLoader.with(StringResources.getContext()).load(image.url).defaults().cacheStrategy(CacheStrategy.DEFAULT).setPreload(true);
            ImageRequestOwner owner = request.owner;
            request.submitInto(new PreloadTarget<>(owner), null, request, CallbackExecutors.DIRECT);
        }
    }
    */

    public static final BannerItem toImage(Media media) {
        String takeImageOrPosterImageUrl;
        BannerItem bannerItem = null;
        if (!(media == null || (takeImageOrPosterImageUrl = media.takeImageOrPosterImageUrl()) == null)) {
            bannerItem = new BannerItem(takeImageOrPosterImageUrl, null);
        }
        return bannerItem;
    }

    public static final int scaleDimension(int i, float f) {
        return MathKt.roundToInt(((float) i) / f);
    }

    public static final int getTargetWidth() {
        return ((Number) aspectRatio.getValue()).intValue();
    }

    /**
     * The screen's size in pixels and its density, from the app's display metrics.
     */
    public static final Screen screen() {
        DisplayMetrics metrics = AppContextKt.appContext().getResources().getDisplayMetrics();
        return new Screen(metrics.widthPixels, metrics.heightPixels, metrics.density);
    }

    public static final int statusBarHeight() {
        return StatusBarUtils.statusBarHeight;
    }

    /**
     * The height of screen-wide 16:9 media, the height a sticky media header collapses to.
     */
    public static final int collapsedHeight() {
        return screen().width * 9 / 16;
    }

    public static final class Screen {
        public final int width;
        public final int height;
        private final float density;

        Screen(int width, int height, float density) {
            this.width = width;
            this.height = height;
            this.density = density;
        }

        public final float density() {
            return density;
        }
    }

    public static final boolean isTablet() {
        return AppContextKt.appContext().getResources().getBoolean(2131034135);
    }
}
