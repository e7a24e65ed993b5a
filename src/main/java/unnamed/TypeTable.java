/*
 * Wraps the type list of a Kotlin metadata type table so types can be looked up by index, and
 * marks every type from position firstNullable onward as nullable. When firstNullable is absent,
 * the protobuf's own list is kept. Otherwise a new list is built in order: earlier types are
 * copied as they are, and later ones are rebuilt with the nullable flag set. getType then reads
 * from that list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import java.util.ArrayList;
import java.util.List;

public final class TypeTable {
    public final List<ProtoBuf.Type> types;

    public TypeTable(ProtoBuf.TypeTable typeTable) {
        List originalTypes = typeTable.getTypeList();
        int index = 0;
        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();

            // Presized to the source list. For example, 4 types with firstNullable 2 keep types 0
            // and 1 as they are and rebuild types 2 and 3.
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(originalTypes, 10));

            for (Object item : originalTypes) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow. throwIndexOverflow throws, so the
                // next line is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                ProtoBuf.Type type = (ProtoBuf.Type) item;
                // types from firstNullable on are rebuilt with the nullable flag set
                if (index >= firstNullable) {
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(type);
                    builder.setNullable(true);
                    /* builder.nullable = true; setNullable sets the private field */
                    type = builder.buildPartial();
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException(type);
                    }
                }

                destination.add(type);
                index = nextIndex;
            }

            originalTypes = destination;
        }

        this.types = originalTypes;
    }

    public final ProtoBuf.Type getType(int index) {
        return this.types.get(index);
    }
}
