/*
 * Fetches a player page for a URL as a Single of ArticleItemData. It unwraps the service's
 * PlayerPageDto, then applies MapBuilder's shared scheduler step. Finally it attaches a
 * UrlErrorReporter for that URL.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos.PlayerPageDto;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPageRepository implements PlayerPageSource {
    public final PlayerPageService service;

    public PlayerPageRepository(PlayerPageService playerPageService) {
        Intrinsics.checkNotNullParameter(playerPageService, "service");
        this.service = playerPageService;
    }

    @Override // unnamed.PlayerPageSource
    public final Single<ArticleItemData> fetchPlayerPage(String url) {
        // A null url throws before the service is called.
        Intrinsics.checkNotNullParameter(url, "url");
        // An exception thrown by unwrap becomes the Single's error and still reaches the error
        // reporter.
        Single<ArticleItemData> page = service.fetchPlayerPage(url).map(PlayerPageDto::unwrap);
        Intrinsics.checkNotNullExpressionValue(page, "service.getPlayerPage(ur\u2026     .map { it.unwrap() }");
        // doOnError only runs the reporter as a side effect; the error still reaches the
        // subscriber.
        Single<ArticleItemData> result = MapBuilder.applySingleSchedulers(page).doOnError(new UrlErrorReporter(url, 0));
        Intrinsics.checkNotNullExpressionValue(result, "service.getPlayerPage(ur\u2026yticsUtil.wrapUrl(url)) }");
        return result;
    }
}
