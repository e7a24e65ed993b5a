package unnamed

/**
 * A badge a horizontal list item may show over its media; the items of the code give none
 * (HorizontalListItemBase.getBadge is null).
 */
class ItemBadge
