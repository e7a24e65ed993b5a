package unnamed;

import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;

/* Left out: j$ (the desugaring library) is not on the class path; java.util.Iterator's own forEachRemaining serves.
import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;
*/

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class LazyField extends LazyFieldLite {
    @Override
    public final boolean equals(Object obj) {
        // Equality, hashing and text all go through getValue, so they follow the held message
        // rather than the field object.
        return getValue().equals(obj);
    }

    public final MessageLite getValue() {
        // Checked once without the lock and again inside it, so only one thread initialises b
        // while it is unset.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.value = null;
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public final String toString() {
        return getValue().toString();
    }

    // Wraps entries holding a LazyField so callers see the parsed message
    public static final class LazyFieldIterator<K> implements Iterator<Object> {
        public Iterator<Map.Entry<K, Object>> entries;

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> entries) {
            this.entries = entries;
        }

        @Override
        public final boolean hasNext() {
            return this.entries.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry<K, Object> next = this.entries.next();
            // Only LazyField values are wrapped; other entries are returned as they are.
            if (next.getValue() instanceof LazyField) {
                return new LazyFieldEntry<K>(next);
            }
            return next;
        }

        @Override
        public final void remove() {
            // Removal goes through the underlying iterator, so it also removes from the map being
            // iterated.
            this.entries.remove();
        }

        /* Left out: j$ (the desugaring library) is not on the class path.
        @Override
        public final void forEachRemaining(Consumer consumer) {
            // The default implementation calls hasNext and next, so the wrapping still applies to
            // every entry.
            Iterator$_CC.$default$forEachRemaining(this, consumer);
        }

        @Override
        public final void forEachRemaining(java.util.function.Consumer consumer) {
            Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
        }
        */
    }

    public static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyFieldEntry(Map.Entry entry) {
            this.entry = entry;
        }

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyField value = this.entry.getValue();
            // A null LazyField in the map yields null instead of throwing.
            if (value == null) {
                return null;
            }
            return value.getValue();
        }

        @Override
        public final Object setValue(Object obj) {
            // Anything but a zc2 throws before the entry is touched.
            if (!(obj instanceof MessageLite)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            LazyField value = this.entry.getValue();
            MessageLite newValue = (MessageLite) obj;
            // Returns the previous b as stored, possibly null, without calling getValue.
            MessageLite oldValue = value.value;
            value.value = newValue;
            /* Left out: the served LazyFieldLite has no such flag (its value is set as it is).
            value.a = true;
            */
            return oldValue;
        }
    }
}
