/*
 * Merges and freezes list-typed fields that are reached by raw field offset rather than through
 * accessors.
 */
package unnamed;

import java.util.List;

public final class MutableListSchema extends ListSchemaBase {
    @Override // unnamed.ListSchemaBase
    public final <E> void mergeList(Object object, Object object2, long offset) {
        ProtoList list = (ProtoList) UnsafeAccess.getObject(object, offset);
        List other = (ProtoList) UnsafeAccess.getObject(object2, offset);
        int size = list.size();
        int size2 = other.size();
        // Only when both lists hold elements is anything appended; a read-only target is first
        // swapped for a mutable copy sized for both.
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(other);
        }
        // If the target was empty, the source list object itself is stored, e.g. sizes 0 and 3
        // leave both objects pointing at one list.
        if (size > 0) {
            other = list;
        }
        UnsafeAccess.putObject(object, offset, other);
    }

    @Override // unnamed.ListSchemaBase
    public final void makeImmutable(Object object, long offset) {
        ProtoList list = (ProtoList) UnsafeAccess.getObject(object, offset);
        list.makeImmutable();
    }
}
