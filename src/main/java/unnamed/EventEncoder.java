/*
 * Encodes an SqlErrors value as two fields, a dropped-event count and a reason. Each field is
 * described once by a static FieldDescriptor that carries its proto tag.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class EventEncoder implements ObjectEncoder {
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final EventEncoder INSTANCE;
    public static final FieldDescriptor reasonDescriptor;

    static {
        // Field number 1 is the count and 3 is the reason. These numbers fix the wire layout, so
        // changing them breaks reading of data already written.
        final ProtoTag droppedTag = new ProtoTag(1);
        final HashMap droppedProperties = new HashMap<>();
        droppedProperties.put(ProtoAnnotation.class, droppedTag);
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", MapUtils.copyOf(droppedProperties), null);
        final ProtoTag reasonTag = new ProtoTag(3);
        final HashMap reasonProperties = new HashMap<>();
        reasonProperties.put(ProtoAnnotation.class, reasonTag);
        reasonDescriptor = new FieldDescriptor("reason", MapUtils.copyOf(reasonProperties), null);
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Passing anything other than an SqlErrors and an EncoderContext fails here with
        // ClassCastException.
        final SqlErrors errors = (SqlErrors)o;
        final EncoderContext context = (EncoderContext)o2;
        context.addNumber(eventsDroppedCountDescriptor, errors.droppedCount);
        context.addObject(reasonDescriptor, errors.reason);
    }

    static {
        INSTANCE = new EventEncoder();
    }
}
