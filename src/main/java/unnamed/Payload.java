/*
 * A lite protocol-buffer-style message with a name and a count, each tracked by a presence bit in
 * bitField0. A default instance is registered when the class loads. dynamicMethod answers the
 * message runtime's requests by index.
 */
package unnamed;

import java.util.Objects;

public final class Payload extends LiteMessage implements MessageView {
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Indexes start at 1: 1 reports initialized as byte 1, 3 gives the message info table, 4 a
        // new instance, 5 a builder, and 6 the default instance. Index 2 and any other index
        // return null.
        switch(methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2:
                Object[] args = new Object[] {"", "", ""};
                Payload instance = DEFAULT_INSTANCE;
                return new MessageInfoTable(instance, "", args);
            case 3: return new Payload();
            case 4: return new PayloadBuilder(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    private static final Payload DEFAULT_INSTANCE = new Payload();
    private int bitField0;
    private String name = "";
    private long count;

    static
    {
        LiteMessage.registerDefault(Payload.class, DEFAULT_INSTANCE);
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(Payload payload, String str) {
        // A null name throws NullPointerException before the presence bit or the field changes.
        Objects.requireNonNull(str);
        // Bit 1 marks the name as set and bit 2 marks the count, so setting both leaves bitField0
        // at 3.
        payload.bitField0 |= 1;
        payload.name = str;
    }

    public static void setCount(Payload payload, long j) {
        payload.bitField0 |= 2;
        payload.count = j;
    }
}
