/*
 * Protobuf-lite message whose field presence is tracked as bit flags in bitField0. The static
 * block makes one shared default instance and registers it, and both static getters return it.
 * dynamicMethod answers the runtime with that instance, new messages, builders or message info,
 * selected by an integer code.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessage<ProtoSettings, ProtoSettingsBuilder> implements OrBuilder {

    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private int mode;
    /**
     * String fields start as empty strings rather than null, so their getters return "" when
     * unset.
     */
    private String description = "";
    private String name = "";
    private String title = "";

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessage.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public ProtoSettings() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        // With i - 1 as the selector: 0 gives byte 1, 2 gives the message info, 3 a new empty
        // message, 4 a new builder and 5 the default instance; 1 and any other value give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", FieldInfos.PROTO2, "", "", "", ""};
            ProtoSettings protoSettings = ProtoSettings.DEFAULT_INSTANCE;
            return new MessageInfo(protoSettings, "", objArr);
        } else if (i2 == 3) {
            return new ProtoSettings();
        } else {
            if (i2 == 4) {
                return new ProtoSettingsBuilder();
            }
            if (i2 != 5) {
                return null;
            }
            return ProtoSettings.DEFAULT_INSTANCE;
        }
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each has method tests one bit of bitField0: 1 for name, 2 for title, 4 for description, 8
     * for kind and 0x10 for the enabled flag.
     */
    public final boolean hasTitle() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasEnabledFlag() {
        return (bitField0 & 0x10) != 0;
    }

    public final boolean hasKind() {
        return (bitField0 & 8) != 0;
    }

    public final int getMode() {
        int forNumber = ParcelHelpers.forNumber(mode);
        // A result of 0 from forNumber is replaced by 1, so this getter never returns 0.
        return forNumber == 0 ? 1 : forNumber;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasName() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasDescription() {
        return (bitField0 & 4) != 0;
    }
}
