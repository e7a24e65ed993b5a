/*
 * Declares a() returning a Map from each key to its collection of values.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotMock;

import java.util.Collection;
import java.util.Map;

@DoNotMock("Use ImmutableMultimap, HashMultimap, or another implementation")
public interface zh2<K, V> {
    
    
    Map<K, Collection<V>> a();
}
