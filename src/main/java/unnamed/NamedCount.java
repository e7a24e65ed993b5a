package unnamed;

/**
 * Immutable name and count pair; neither field is validated.
 */
public final class NamedCount implements DataKey {

    public final String name;
    public final int count;

    public NamedCount(String str, int i) {
        this.name = str;
        this.count = i;
    }
}
