/*
 * Message type holding three ints, two booleans and two more ints, with one shared default
 * instance registered by class when the class loads. invokeMethod is a numeric dispatcher that
 * hands out that default, new instances, builders and a MessageInfo.
 */
package unnamed;

public final class ConfigMessage2
extends LiteMessage
implements LiteMessageContract {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int primaryInt;
    private int secondaryInt;
    private int tertiaryInt;
    private boolean enabledFlag;
    private boolean activeFlag;
    private int minCount;
    private int maxCount;

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int method, Object arg) {
        // Cases are offset by one. Method 1 hits case 0 and falls out of the switch to return byte
        // 1. Method 3 returns the MessageInfo, 4 a fresh instance, 5 a builder, 6 the shared
        // default, and any other value null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 4: {
                return new LiteMessageBuilder(4);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 2: {
                return new MessageInfo((LiteMessage)DEFAULT_INSTANCE, "", new Object[]{"", "", "", ParcelHelpers.helperFour, "", "", "", ThemeColorUtils.SHARED_C, ""});
            }
            case 0: 
        }
        return (byte)1;
    }
}
