/*
 * Lite protocol-buffer message with two string fields that start empty; its shared default
 * instance is registered when the class loads.
 */
package unnamed;

public final class SettingsProto extends ProtoMessage implements ProtoMessageContract {
  private static final SettingsProto DEFAULT_INSTANCE;
  
  private int bits;
  
  static {
    SettingsProto settingsProto = new SettingsProto();
    DEFAULT_INSTANCE = settingsProto;
    ProtoMessage.registerDefaultInstance(SettingsProto.class, settingsProto);
  }
  
  private String title = "";
  
  private String subtitle = "";
  
  public static SettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object dynamicMethod(int paramInt, Object paramObject) {
    // Cases use paramInt minus one: paramInt 6 returns the default instance, 5 a new builder, 4 a
    // new message, 3 the schema info, 1 the byte 1, anything else null.
    switch (paramInt - 1) {
      default:
        return null;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new ProtoBuilder(2);
      case 3:
        return new SettingsProto();
      case 2:
        break;
      case 0:
        return Byte.valueOf((byte)1);
    } 
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = "";
    arrayOfObject[1] = "";
    arrayOfObject[2] = "";
    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", arrayOfObject);
  }
}
