/*
 * Reads, writes, merges, compares, hashes and sizes protobuf messages in MessageSet form, where
 * each extension travels inside a group item. It combines two collaborators: the unknown-field
 * handler, which keeps fields that cannot be resolved, and the extension handler, which keeps
 * resolved extensions. Most operations work on both in turn and skip extension work when the
 * default instance shows the type has no extensions. readFrom loops over the reader and hands each
 * field to parseExtension, while writeTo emits every extension as a MessageSet item before writing
 * the unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ExtendableMessageSchema<T> implements ValueCodec<T> {
    public final UnknownFieldsHandler<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionHandler<?> extensionSchema;
    public final ProtoMessage defaultInstance;

    public ExtendableMessageSchema(UnknownFieldsHandler<?, ?> unknownFieldSchema, ExtensionHandler<?> extensionSchema, ProtoMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Worked out once from the default instance and fixed for the life of the schema.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void copyInto(T t, T t2) {
        // The unknown fields of t2 are merged into those of t and stored back on t; extensions of
        // t2 are then merged in only when the type has them.
        UnknownFieldsHandler<?, ?> schema = this.unknownFieldSchema;
        Class<?> messageClass = SchemaHelpers.generatedMessageClass;
        ((UnknownFieldsHandler) schema).setToMessage(t, ((UnknownFieldsHandler) schema).merge(schema.getFromMessage(t), schema.getFromMessage(t2)));
        if (this.hasExtensions) {
            SchemaHelpers.mergeExtensions(this.extensionSchema, t, t2);
        }
    }

    @Override
    public void release(T t) {
        // Freezes both parts of t: its unknown fields and its extensions.
        this.unknownFieldSchema.makeImmutable(t);
        this.extensionSchema.makeImmutable(t);
    }

    @Override
    public boolean isEmpty(T t) {
        return this.extensionSchema.getExtensions(t).isInitialized();
    }

    @Override
    public boolean isEqual(T t, T t2) {
        // Messages are equal only when their unknown fields match and, for types with extensions,
        // their extension sets match as well.
        if (!this.unknownFieldSchema.getFromMessage(t).equals(this.unknownFieldSchema.getFromMessage(t2))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions(t).equals(this.extensionSchema.getExtensions(t2));
        }
        return true;
    }

    @Override
    public int sizeOf(T t) {
        UnknownFieldsHandler<?, ?> schema = this.unknownFieldSchema;
        // The total is the MessageSet size of the unknown fields plus messageSetEntrySize for each
        // extension entry.
        int size = ((UnknownFieldsHandler) schema).messageSetSize(schema.getFromMessage(t)) + 0;
        if (this.hasExtensions) {
            ExtensionFieldSet<?> extensions = this.extensionSchema.getExtensions(t);
            int extensionsSize = 0;
            // Entries are counted first from the array part and then from the overflow part, so
            // each entry is counted exactly once.
            for (int i = 0; i < extensions.entries.getArrayEntryCount(); i++) {
                extensionsSize += extensions.messageSetEntrySize(extensions.entries.getArrayEntry(i));
            }
            for (Map.Entry<?, Object> entry : extensions.entries.getOverflowEntries()) {
                extensionsSize += extensions.messageSetEntrySize(entry);
            }
            return size + extensionsSize;
        }
        return size;
    }

    @Override
    public T create() {
        // Uses buildPartial on a fresh builder from the default instance, so no check for unset
        // required fields takes place.
        return (T) ((GeneratedMessage.Builder) this.defaultInstance.newBuilderForType()).buildPartial();
    }

    @Override
    public int hashOf(T t) {
        int hashCode = this.unknownFieldSchema.getFromMessage(t).hashCode();
        if (this.hasExtensions) {
            // Multiplying by 53 mixes the unknown-field hash with the extension hash.
            return (hashCode * 53) + this.extensionSchema.getExtensions(t).hashCode();
        }
        return hashCode;
    }

    @Override
    public void readFrom(T t, MessageReader reader, ExtensionLookup registry) throws IOException {
        UnknownFieldsHandler<?, ?> schema = this.unknownFieldSchema;
        ExtensionHandler<?> extensionHandler = this.extensionSchema;
        // The builder is taken before the loop and stored back in the finally block, so unknown
        // fields read before an exception are still kept on t.
        Object builder = schema.getBuilderFromMessage(t);
        ExtensionFieldSet<?> extensions = extensionHandler.getMutableExtensions(t);
        try {
            // The loop ends when the reader reports Integer.MAX_VALUE as the field number or when
            // parseExtension returns false.
            while (reader.getFieldNumber() != Integer.MAX_VALUE
                    && parseExtension(reader, registry, (ExtensionHandler) extensionHandler, (ExtensionFieldSet) extensions, (UnknownFieldsHandler) schema, builder)) {
            }
        } finally {
            ((UnknownFieldsHandler) schema).setBuilderToMessage(t, builder);
        }
    }

    @Override
    public final void writeTo(T t, MessageWriter writer) throws IOException {
        Iterator iterator = this.extensionSchema.getExtensions(t).iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            ExtensionFieldSet.Descriptor descriptor = (ExtensionFieldSet.Descriptor) next.getKey();
            // Only message-typed extensions can be written as MessageSet items; any other type
            // throws.
            if (descriptor.getJavaType() == FieldJavaType.MESSAGE) {
                descriptor.isRepeated();
                descriptor.isPacked();
                // A lazy entry is written from its bytes without first being parsed into a
                // message.
                if (next instanceof LazyMessageField.LazyFieldEntry) {
                    descriptor.getNumber();
                    ByteString bytes = ((LazyMessageField) ((LazyMessageField.LazyFieldEntry) next).entry.getValue()).toByteString();
                    ((OutputWriter) writer).writeMessageSetItem(descriptor.getNumber(), bytes);
                } else {
                    descriptor.getNumber();
                    Object value = next.getValue();
                    ((OutputWriter) writer).writeMessageSetItem(descriptor.getNumber(), value);
                }
            } else {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
        }
        // Unknown fields are written after all extension items.
        UnknownFieldsHandler<?, ?> schema = this.unknownFieldSchema;
        ((UnknownFieldsHandler) schema).writeAsMessageSetTo(schema.getFromMessage(t), writer);
    }

    // Message set item: tag 11 starts the group, 16 carries the type id, 26 the payload, 12 ends the group
    public final <UT, UB, ET extends ExtensionFieldSet.Descriptor<ET>> boolean parseExtension(MessageReader reader, ExtensionLookup registry, ExtensionHandler<ET> extensionHandler, ExtensionFieldSet<ET> extensions, UnknownFieldsHandler<UT, UB> unknownFields, UB ub) throws IOException {
        // Outside a group, a length-delimited field (wire type 2 in the low three bits) is looked
        // up by its field number, tag >>> 3. A match is merged as an extension, and no match is
        // kept as an unknown field. Any other wire type is skipped, and the result tells readFrom
        // whether to go on.
        int tag = reader.getTag();
        if (tag != 11) {
            if ((tag & 7) == 2) {
                Object extension = extensionHandler.findExtensionByNumber(registry, this.defaultInstance, tag >>> 3);
                if (extension != null) {
                    extensionHandler.mergeLengthPrefixedItem(extension);
                    return true;
                }
                return unknownFields.mergeOneFieldFrom(ub, reader);
            }
            return reader.skipField();
        }
        int typeId = 0;
        Object obj = null;
        ByteString messageBytes = null;
        // Inside the group, the type id arrives under tag 16 and is looked up at once. A payload
        // under tag 26 is merged directly if its extension is already known, and otherwise held as
        // bytes until the group ends.
        while (reader.getFieldNumber() != Integer.MAX_VALUE) {
            int fieldTag = reader.getTag();
            if (fieldTag == 16) {
                typeId = reader.readUInt32();
                obj = extensionHandler.findExtensionByNumber(registry, this.defaultInstance, typeId);
            } else if (fieldTag == 26) {
                if (obj != null) {
                    extensionHandler.mergeLengthPrefixedItem(obj);
                } else {
                    messageBytes = reader.readBytes();
                }
            } else if (!reader.skipField()) {
                break;
            }
        }
        // The group must close with tag 12, or the input is rejected as having an invalid end tag.
        if (reader.getTag() != 12) {
            throw InvalidMessageException.invalidEndTag();
        }
        // Held payload bytes go to the extension if the type id resolved, and otherwise become a
        // length-delimited unknown field numbered by the type id. Example: unknown type id 7 is
        // stored as unknown field 7 with its payload.
        if (messageBytes != null) {
            if (obj != null) {
                extensionHandler.mergeMessageSetItem(obj);
            } else {
                unknownFields.addLengthDelimited(ub, typeId, messageBytes);
            }
        }
        return true;
    }
}
