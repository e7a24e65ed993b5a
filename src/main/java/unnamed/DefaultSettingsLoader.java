/*
 * Passes MessageBuilder the default SettingsMessage instance, or the default SettingsExtrasMessage
 * instance when constructed with adapters.
 */
package unnamed;

public final class DefaultSettingsLoader extends MessageBuilder {
   public DefaultSettingsLoader() {
      super(SettingsMessage.getDefaultInstance());
   }

   public DefaultSettingsLoader(BindingAdapters adapters) {
      super(SettingsExtrasMessage.getDefaultInstance());
   }
}
