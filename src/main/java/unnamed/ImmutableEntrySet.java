/*
 * Read-only entry set backed by an immutable map. Membership is checked by looking the key up in
 * the map, while iteration and copying go through a list view that createAsList builds from this
 * set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet extends ImmutableSetBase {

    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry whose value is null is never reported as contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }

        return false;
    }

    public final transient Object[] entries;
    public final transient int length;
    public final transient ImmutableMapBase map;

    public ImmutableEntrySet(final ImmutableMapBase map, final Object[] entries, final int length) {
        super();
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(final Object[] array) {
        return asList().copyIntoArray(array);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        // The size comes from the stored length, not from the length of the entries array.
        return this.length;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new EntryListView(this);
    }

    @Override
    public final UnmodifiableIter unmodifiableIterator() {
        return this.asList().listIterator(0);
    }
}
