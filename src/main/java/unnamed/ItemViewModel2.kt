package unnamed

/**
 * The view model of ArticleHeaderBinding, a binding base that nothing in the code extends or
 * inflates; the code reads none of its members.
 */
open class ItemViewModel2
