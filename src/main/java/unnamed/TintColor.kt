package unnamed

/**
 * The colour a TintedLottieView gives the layers of a key path (TintColorFilterProvider).
 */
class TintColor(@JvmField val color: Int)
