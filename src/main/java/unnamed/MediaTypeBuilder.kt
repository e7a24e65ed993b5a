package unnamed

/**
 * Base for chainable builder view models, where each setter returns the builder and asBuilder
 * always returns the instance itself.
 */
abstract class MediaTypeBuilder : ViewModelBase() {
    final override fun asBuilder(): MediaTypeBuilder = this
    
    abstract fun setSource(
        source: MediaSource?
    ): MediaTypeBuilder
    
    abstract fun setParams(
        params: MediaParams
    ): MediaTypeBuilder
    
    abstract fun setCompact(
        compact: Boolean
    ): MediaTypeBuilder
}
