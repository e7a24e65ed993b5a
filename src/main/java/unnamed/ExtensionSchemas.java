/*
 * Always holds a lite schema, plus a full schema loaded by class name; if that lookup or
 * construction throws, FULL_SCHEMA stays null.
 */
package unnamed;

public final class ExtensionSchemas {
  public static final LiteExtensionSchema LITE_SCHEMA;
  public static final ExtensionSchema<?> FULL_SCHEMA;
  
  static {
    LITE_SCHEMA = new LiteExtensionSchema();
    ExtensionSchema<?> schema = null;
    try {
      Class<?> clazz = Class.forName("androidx.glance.appwidget.proto.ExtensionSchemaFull");
      schema = (ExtensionSchema<?>)clazz.getDeclaredConstructor().newInstance();
    } catch (final Exception ignored) {}
    FULL_SCHEMA = schema;
  }
}
