/*
 * Iterates the values of a PersistentHashMapBuilder. It hands the builder and eight fresh
 * TrieNodeValuesIterator objects to the base builder iterator, which walks the trie with them.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedMap<K, V> extends PersistentHashMapBuilderBaseIterator<K, V, V> {
  public SegmentedMap(PersistentHashMapBuilder<K, V> builder) {
    super(builder, createNodes(builder));
  }
  
  private static <K, V> TrieNodeBaseIterator[] createNodes(PersistentHashMapBuilder<K, V> builder) {
    // A null builder fails here, before the base constructor receives it.
    Intrinsics.checkNotNullParameter(builder, "builder");
    // The array length is fixed at eight, and every slot starts as a new, empty values iterator.
    TrieNodeBaseIterator[] nodes = new TrieNodeBaseIterator[8];
    
    for (int i = 0; i < 8; i++) {
      nodes[i] = new TrieNodeValuesIterator<>();
    }
    return nodes;
  } 
}
