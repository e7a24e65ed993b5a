package unnamed;

import com.google.gson.JsonElement;

public final class EmptyMarker extends JsonElement {

    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Deprecated
    public EmptyMarker() {
    }

    // JsonElement's abstract deepCopy, which the copy lacks: the one instance is its own copy.
    @Override
    public EmptyMarker deepCopy() {
        return INSTANCE;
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
