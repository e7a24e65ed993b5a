/*
 * Returns the first item of a source, or null when the source is null or reports no items.
 * getItem() reads hints.type, so hints must not be null, and then defers to getFirstItem().
 */
package unnamed;

public class PageItemProvider {
    public final ProviderBinder delegate;

    public PageItem getItem(final ItemSource source, final ItemHints hints) {
        final int type = hints.type;
        return this.getFirstItem(source);
    }

    @Deprecated
    public PageItem getFirstItem(final ItemSource source) {
        if (source != null && source.hasItems()) {
            return (PageItem) source.items.get(0);
        }
        return null;
    }

    public PageItemProvider() {
        this.delegate = new ProviderBinder(this);
    }
}
