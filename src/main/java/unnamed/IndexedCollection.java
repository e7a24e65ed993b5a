package unnamed;

public interface IndexedCollection extends ReadOnlyCollection {
}
