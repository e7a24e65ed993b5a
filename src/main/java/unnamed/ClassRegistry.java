/*
 * Holds one MessageEncoder, built once when the class loads, that maps ClassRegistry and six
 * message classes each to its own encoder singleton, with UnknownTypeEncoder passed as the third
 * argument; subclasses only supply getTypeKey.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassRegistry {
   public static final MessageEncoder REGISTRY;

   public abstract ClientMetricsMessage getTypeKey();

   static {
      HashMap objectEncoders = new HashMap<>();
      HashMap valueEncoders = new HashMap<>();
      UnknownTypeEncoder fallbackEncoder = UnknownTypeEncoder.INSTANCE;
      // Each put is paired with a remove of the same class from valueEncoders, so no class sits in
      // both maps; nothing is put into valueEncoders, so it stays empty.
      objectEncoders.put(ClassRegistry.class, RegistryEncoder.INSTANCE);
      valueEncoders.remove(ClassRegistry.class);
      objectEncoders.put(ClientMetricsMessage.class, ClientMetricsEncoder.INSTANCE);
      valueEncoders.remove(ClientMetricsMessage.class);
      objectEncoders.put(TimeWindowMessage.class, TimeWindowEncoder.INSTANCE);
      valueEncoders.remove(TimeWindowMessage.class);
      objectEncoders.put(LogSourceMetricsMessage.class, LogSourceMetricsEncoder.INSTANCE);
      valueEncoders.remove(LogSourceMetricsMessage.class);
      objectEncoders.put(LogEventDroppedMessage.class, LogEventDroppedEncoder.INSTANCE);
      valueEncoders.remove(LogEventDroppedMessage.class);
      objectEncoders.put(GlobalMetricsMessage.class, GlobalMetricsEncoder.INSTANCE);
      valueEncoders.remove(GlobalMetricsMessage.class);
      objectEncoders.put(StorageMetricsMessage.class, StorageMetricsEncoder.INSTANCE);
      valueEncoders.remove(StorageMetricsMessage.class);
      // Both maps are copied into new HashMaps, so the registry does not share the local maps.
      REGISTRY = new MessageEncoder(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
   }
}
