package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeTable {
    public final List<TypeProto> types;

    public TypeTable(TypeTableProto typeTable) {
        List originalTypes = typeTable.typeList;
        int index = 0;
        // Bit 1 of bitField says whether firstNullable was set; without it the type list is kept
        // as given and no type is marked nullable.
        if ((typeTable.bitField & 1) == 1) {
            int firstNullable = typeTable.firstNullable;

            // Sized from the source collection, or 10 if it has no known size.
            ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(originalTypes, 10));

            for (Object item : originalTypes) {
                int nextIndex = index + 1;
                // index only goes negative if the int counter wrapped after more than
                // Integer.MAX_VALUE items, which is reported as an index overflow.
                if (index < 0) {
                    ParcelHelpers.throwIndexOverflow();
                    throw null;
                }

                TypeProto type = (TypeProto) item;
                // types from firstNullable on are rebuilt with the nullable flag set
                if (index >= firstNullable) {
                    TypeProto.Builder builder = TypeProto.newBuilder(type);
                    builder.bitField |= 2;
                    builder.nullable = true;
                    type = builder.buildPartial();
                    // buildPartial skips the required-field check, so it is done here by hand; an
                    // incomplete type throws instead of being stored.
                    if (!type.isInitialized()) {
                        throw new UninitializedProtoException();
                    }
                }

                destination.add(type);
                index = nextIndex;
            }

            originalTypes = destination;
        }

        this.types = originalTypes;
    }

    public final TypeProto getType(int index) {
        return this.types.get(index);
    }
}
