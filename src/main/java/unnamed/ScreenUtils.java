package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;

import java.util.List;

public final class ScreenUtils {
    public static final Lazy2 aspectRatio;

    static {
        aspectRatio = (Lazy2) Preconditions2.lazy(AspectRatioInitializer.INSTANCE);
    }

    public static final PlayerPageController getConfigService() {
        KoinApp koinApp = Logger.koinApplication;
        if (koinApp != null) {
            return (PlayerPageController) koinApp.koin.rootScope.get(ClassRefFactory.of(PlayerPageController.class), null, null);
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    public static final void prefetchImages(List<BannerItem> list) {
        Checks.checkParam(list, "images");
        for (BannerItem image : list) {
            ErrorLogger.ROOT.log(StringBuilderFactory.builder("prefetching: ").append(image.url).toString());
            ImageRequest request = ImageLoader.with(StringResources.getContext()).load(image.url).defaults().cacheStrategy(CacheStrategy.DEFAULT).setPreload(true);
            ImageRequestOwner owner = request.owner;
            request.submitInto(new PreloadTarget<>(owner), null, request, CallbackExecutors.DIRECT);
        }
    }

    public static final BannerItem toImage(Media media) {
        String takeImageOrPosterImageUrl;
        BannerItem bannerItem = null;
        if (!(media == null || (takeImageOrPosterImageUrl = media.takeImageOrPosterImageUrl()) == null)) {
            bannerItem = new BannerItem(takeImageOrPosterImageUrl, null);
        }
        return bannerItem;
    }

    public static final int scaleDimension(int i, float f) {
        return Preconditions2.roundToInt(((float) i) / f);
    }

    public static final int getTargetWidth() {
        return ((Number) aspectRatio.getValue()).intValue();
    }

    public static final boolean isTablet() {
        return StringResources.getContext().getResources().getBoolean(2131034135);
    }
}
