package unnamed;

import dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos.NewsBroadcastEntity;
import dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos.NewsBroadcastTabEntity;
import dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos.TvVideoEntity;
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity;
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity;
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastMapper implements Function {
    /**
     * Only its cache is touched, once per apply call.
     */
    public final NewsBroadcastRepository repository;
    public final String path;

    public BroadcastMapper(NewsBroadcastRepository repository, String path) {
        this.repository = repository;
        this.path = path;
    }

    @Override
    public final Object apply(Object obj) {
        NewsBroadcastRepository repository = this.repository;
        String path = this.path;
        // The cast expects a NewsBroadcastEntity; any other input throws ClassCastException before
        // any mapping starts.
        NewsBroadcastEntity broadcastEntity = (NewsBroadcastEntity) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(broadcastEntity, "broadcastEntity");

        String id = broadcastEntity.getId();
        String title = broadcastEntity.getTitle();
        String logo = broadcastEntity.getTitleLogo();
        String newsTitle = broadcastEntity.getSubtitle();

        Iterable pages = broadcastEntity.getPages();
        // collectionSizeOrDefault presizes the list to the page count when pages is a Collection
        // and to 10 otherwise; this sets capacity only, not contents.
        ArrayList<TvDetailsTab> pagesResult = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));

        for (NewsBroadcastTabEntity p : (Iterable<NewsBroadcastTabEntity>) pages) {
            String tabTitle = p.getTitle();
            Iterable items = p.getItems();
            ArrayList<TvVideo> tabsResult = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (TvVideoEntity i : (Iterable<TvVideoEntity>) items) {
                TvVideo mapped = i.toDomain();
                tabsResult.add(mapped);
            }

            TvDetailsTab model = new TvDetailsTab(tabTitle, tabsResult);
            pagesResult.add(model);
        }

        MediaEntity imageEntity = broadcastEntity.getMedia();
        // Only an Image media supplies a URL; any other MediaEntity kind, or null, leaves image2
        // null.
        MediaEntity.Image image = imageEntity instanceof MediaEntity.Image ? (MediaEntity.Image)imageEntity : null;
        String image2 = image == null ? null : image.getImageUrl();

        ColorEntity color = broadcastEntity.getThemeColor();
        // Only the dark variant of the theme colour is parsed, and a missing colour yields null
        // rather than a default.
        Integer themeColor = color == null ? null : ColorUtils.parseColor(color.unwrap().getDark());

        String shareUrl = broadcastEntity.getShareUrl();

        ActionEntity action = broadcastEntity.getPlayAction();

        Action localAction = action != null ? action.unwrap() : null;

        Float resumeWatchingProgress = broadcastEntity.getResumeWatchingProgress();

        // The fifth and twelfth constructor arguments are null on every call here.
        NewsBroadcast result = new NewsBroadcast(id, title, logo, newsTitle, null, pagesResult, image2, themeColor, shareUrl, localAction, resumeWatchingProgress, null);

        // remember the mapped broadcast for this path
        repository.cache.put(path, result);
        return result;
    }
}
