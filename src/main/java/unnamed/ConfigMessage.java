/*
 * Protobuf-lite message holding a name, two flags and a count, with field presence tracked as bits
 * in bitField0. The static block builds the shared default instance and registers it with the
 * runtime, which then calls dynamicMethod to get new instances, builders, the default instance and
 * message info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

/** Generated message holding a name, two flags and a count. */
public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigBuilder>
        implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 for name, 2 for enabled, 4 for visible, 8 for count.
     */
    private int bitField0;
    private boolean enabled;
    private boolean visible;
    private int count;
    private String name = "";

    /**
     * True only when bit 8 is set; getCount returns 0 either way while the bit is unset.
     */
    public final boolean hasCount() {
        boolean z = false;
        if ((this.bitField0 & 8) != 0) {
            z = true;
        }
        return z;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Static setter that rejects null with a NullPointerException, then sets the name bit so the
     * name counts as present even when set to the empty string.
     */
    public static void setName(ConfigMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField0 |= 1;
        message.name = value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasEnabled() {
        boolean z = false;
        if ((this.bitField0 & 2) != 0) {
            z = true;
        }
        return z;
    }

    public final boolean hasVisible() {
        boolean z = false;
        if ((this.bitField0 & 4) != 0) {
            z = true;
        }
        return z;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's numbered requests (initialization state, message info, new instances).
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int i = method.ordinal() + 1;
        // i - 1 equals the ordinal again, so each case matches the runtime's request by its
        // ordinal position.
        switch (i - 1) {
            case 0:
                // Reports the message as always initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
