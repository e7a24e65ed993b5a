package unnamed;

public final class SegmentedMap<K, V> extends BuilderIterator<K, V, V> {
  public SegmentedMap(MapBuilder<K, V> builder) {
    super(builder, createNodes(builder));
  }
  
  private static <K, V> NodeIterator[] createNodes(MapBuilder<K, V> builder) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    // Eight node iterators are created, one per level of the iteration.
    NodeIterator[] nodes = new NodeIterator[8];
    
    for (int i = 0; i < 8; i++) {
      nodes[i] = new ValueNodeIterator<>();
    }
    return nodes;
  } 
}
