package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Empty subclass; all behaviour comes from TypeAccess.
 */
public final class TypefaceDumper extends UnsafeAllocator {
    // The served UnsafeAllocator's abstract newInstance, which the copy lacks: it holds no
    // allocator, so it allocates nothing.
    @Override
    public <T> T newInstance(Class<T> type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
