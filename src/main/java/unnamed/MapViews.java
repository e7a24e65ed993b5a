/*
 * Provides map-backed collection views: entry, key and value views that answer size, emptiness and
 * membership from a backing map. A map base creates its entry and value views lazily and caches
 * them. Bulk removal and retention first try the inherited implementation. If that throws
 * UnsupportedOperationException, they fall back to collecting the affected keys and removing them
 * through the backing map's key set. mapEquals compares maps by their entry sets.
 */
package unnamed;

import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MapViews {

  /**
   * Entry set base that assumes it is the EntrySetView of an AsMapView, and reads size, emptiness
   * and clearing through that view's outer map.
   */
  public static abstract class EntrySetBase<K, V>
          extends AbstractMapView.BaseSet<Map.Entry<K, V>> {

    @Override
    public abstract boolean contains(@CheckForNull Object o);

    public int size() {
      return ((MultimapBase.AsMapView.EntrySetView) this).outer.size();
    }

    public void clear() {
      ((MultimapBase.AsMapView.EntrySetView) this).outer.clear();
    }

    public boolean isEmpty() {
      return ((MultimapBase.AsMapView.EntrySetView) this).outer.isEmpty();
    }

    public boolean removeAll(Collection<?> c) {
      try {
        // A null collection fails here before any fallback. Otherwise, if the inherited removal is
        // unsupported, each element is removed one at a time.
        return super.removeAll(Objects.requireNonNull(c));
      } catch(UnsupportedOperationException ignored) {
        boolean modified = false;
        for(Object o : c) {
          modified |= ((MultimapBase.AsMapView.EntrySetView) this).remove(o);
        }
        return modified;
      }
    }

    public boolean retainAll(Collection<?> c) {
      try {
        return super.retainAll(Objects.requireNonNull(c));
      } catch(UnsupportedOperationException ignored) {
        // Capacity sized so the expected number of keys fits without rehashing
        int capacity = c.size();
        // Sizing examples: 2 expected keys give capacity 3, 12 give 12 / 0.75 + 1 = 17, and 2^30
        // or more give Integer.MAX_VALUE.
        if(capacity < 3) {
          ArgumentChecks.checkNonnegative(capacity, "expectedSize");
          capacity++;
        } else if(capacity < 1073741824) {
          capacity = (int) (capacity / 0.75F + 1.0F);
        } else {
          capacity = Integer.MAX_VALUE;
        }
        Set<Object> keys = new HashSet<>(capacity);
        for(Object o : c) {
          // Only elements that are present in this set and are map entries contribute a key. Outer
          // keys not collected here are removed by the retain below.
          if(contains(o) && o instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            keys.add(entry.getKey());
          }
        }
        return ((MultimapBase.AsMapView.EntrySetView) this).outer
                .keySet()
                .retainAll(keys);
      }
    }
  }

  /**
   * Key set that delegates size, emptiness and containsKey lookups to the backing map.
   */
  public static class KeySetView<K, V> extends AbstractMapView.BaseSet<K> {

    @Weak public final Map<K, V> backingMap;

    public KeySetView(Map<K, V> backingMap) {
      this.backingMap = Objects.requireNonNull(backingMap);
    }

    public int size() {
      return this.backingMap.size();
    }

    public boolean isEmpty() {
      return this.backingMap.isEmpty();
    }

    public boolean contains(@CheckForNull Object obj) {
      return this.backingMap.containsKey(obj);
    }
  }

  /**
   * Values collection whose reads and clear go straight to the backing map; it holds no copy of
   * the values.
   */
  public static final class ValuesView<K, V> extends AbstractCollection<V> {
    @Weak
    public final Map<K, V> backingMap;

    public ValuesView(Map<K, V> backingMap) {
      this.backingMap = Objects.requireNonNull(backingMap);
    }

    public Iterator<V> iterator() {
      Iterator<Map.Entry<K, V>> entryIterator = backingMap
              .entrySet()
              .iterator();

      // Iteration walks the backing map's entries, wrapped by MapEntryIterator.
      return (Iterator<V>) new MapEntryIterator(entryIterator);
    }

    public boolean remove(@CheckForNull Object o) {
      try {
        return super.remove(o);
      } catch(UnsupportedOperationException ignored) {
        // The fallback removes only the first entry whose value equals o. It returns at once, so
        // the map is not iterated further after the change.
        for(Map.Entry<K, V> entry : backingMap.entrySet()) {
          if(ObjectChecks.equal(o, entry.getValue())) {
            backingMap.remove(entry.getKey());
            return true;
          }
        }
        return false;
      }
    }

    public boolean removeAll(Collection<?> collection) {
      try {
        return super.removeAll(Objects.requireNonNull(collection));
      } catch(UnsupportedOperationException ignored) {
        // Keys are gathered first and removed afterwards through the key set, so the map is not
        // modified while its entries are being iterated.
        Set<K> toRemove = new HashSet<>();
        for(Iterator<Map.Entry<K, V>> it = backingMap
                .entrySet()
                .iterator(); it.hasNext(); ) {
          Map.Entry<K, V> entry = it.next();
          if(collection.contains(entry.getValue())) {
            toRemove.add(entry.getKey());
          }
        }
        return backingMap
                .keySet()
                .removeAll(toRemove);
      }
    }

    public boolean retainAll(Collection<?> collection) {
      try {
        return super.retainAll(Objects.requireNonNull(collection));
      } catch(UnsupportedOperationException ignored) {
        // Keeps every key whose value appears in the collection; when two keys share a retained
        // value, both survive.
        Set<K> toRetain = new HashSet<>();
        for(Iterator<Map.Entry<K, V>> it = backingMap
                .entrySet()
                .iterator(); it.hasNext(); ) {
          Map.Entry<K, V> entry = it.next();
          if(collection.contains(entry.getValue())) {
            toRetain.add(entry.getKey());
          }
        }
        return backingMap
                .keySet()
                .retainAll(toRetain);
      }
    }

    public int size() {
      return this.backingMap.size();
    }

    public boolean isEmpty() {
      return this.backingMap.isEmpty();
    }

    public void clear() {
      this.backingMap.clear();
    }

    public boolean contains(@CheckForNull Object o) {
      return this.backingMap.containsValue(o);
    }
  }

  public static abstract class AbstractViews<K, V> extends AbstractMap<K, V> {
    /**
     * Views are created on first request and cached in transient fields, so repeated calls return
     * the same object.
     */
    @CheckForNull public transient MultimapBase.AsMapView.EntrySetView entrySetView;
    @CheckForNull public transient ValuesView valuesView;

    public Set<Map.Entry<K, V>> entrySet() {
      MultimapBase.AsMapView.EntrySetView createdEntrySetView = this.entrySetView;
      if(createdEntrySetView == null) {
        // Assumes this map is a MultimapBase.AsMapView, since the entry view is an inner class of
        // that type.
        MultimapBase.AsMapView outer = (MultimapBase.AsMapView) this;
        createdEntrySetView = this.entrySetView = outer.new EntrySetView();
      }
      return (Set<Map.Entry<K, V>>) (Set) createdEntrySetView;
    }

    public Collection<V> values() {
      ValuesView createdValuesView = this.valuesView;
      if(createdValuesView == null) {
        createdValuesView = new ValuesView<>(this);
        this.valuesView = createdValuesView;
      }
      return createdValuesView;
    }
  }

  public static boolean mapEquals(Map<?, ?> map1,
                                  @CheckForNull Object obj2) {
    // The same reference is equal without any comparison, and any non-Map, including null, is
    // unequal. Otherwise the entry sets decide.
    if(map1 == obj2) {
      return true;
    }
    if(obj2 instanceof Map) {
      return map1
              .entrySet()
              .equals(
                      ((Map<?, ?>) obj2)
                              .entrySet());
    }
    return false;
  }
}
