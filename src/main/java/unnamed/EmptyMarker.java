package unnamed;

public final class EmptyMarker extends BaseElement {

    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Deprecated
    public EmptyMarker() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Every instance is equal and shares one hash, so a new instance and INSTANCE are
        // interchangeable as keys.
        return this == obj || (obj instanceof EmptyMarker);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return EmptyMarker.class.hashCode();
    }
}
