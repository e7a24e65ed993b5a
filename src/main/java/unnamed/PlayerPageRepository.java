package unnamed;

public final class PlayerPageRepository implements PlayerPageSource {
    public final PlayerPageService service;

    public PlayerPageRepository(PlayerPageService playerPageService) {
        cl1.e(playerPageService, "service");
        this.service = playerPageService;
    }

    @Override // unnamed.PlayerPageSource
    public final ko3<ArticleItemData> fetchPlayerPage(String url) {
        cl1.e(url, "url");
        // Order matters: the service result is unwrapped first, then schedulers are applied, then
        // UrlErrorReporter is attached with this url.
        ko3 page = service.fetchPlayerPage(url).e(StringBuilderFactory.unwrap);
        cl1.d(page, "service.getPlayerPage(ur\u2026     .map { it.unwrap() }");
        ko3 result = ParcelHelpers.applySchedulersMaybe(page).c(new UrlErrorReporter(url, 0));
        cl1.d(result, "service.getPlayerPage(ur\u2026yticsUtil.wrapUrl(url)) }");
        return result;
    }
}
