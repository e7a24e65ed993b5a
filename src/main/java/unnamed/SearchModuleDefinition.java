package unnamed;

public final class SearchModuleDefinition extends Lambda implements Function2 {
    public static final SearchModuleDefinition instance;

    static {
        instance = new SearchModuleDefinition();
    }

    /**
     * The owner scope and media args must not be null. Both are unused, so every call returns the
     * same lazily created adapter factory.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final MediaArgs mediaArgs = (MediaArgs)o2;
        Intrinsics.checkNotNullParameter((OwnerScope)o, "$this$single");
        Intrinsics.checkNotNullParameter(mediaArgs, "it");
        final Object value = SearchResultAdapters.searchResultAdapterFactory.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-searchResultAdapterFactory>(...)");
        return (AdapterTypes.Factory) value;
    }

    public SearchModuleDefinition() {
        super(2);
    }
}
