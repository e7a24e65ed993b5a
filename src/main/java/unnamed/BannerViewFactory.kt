package unnamed

/**
 * The banner row's spacing (BannerModuleItem.createItemFactory): the banner spans its row with
 * no gaps, the ItemFactory defaults.
 */
class BannerViewFactory : ItemFactory()
