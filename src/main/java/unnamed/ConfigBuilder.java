/*
 * Protobuf-lite builder for ConfigMessage: both constructors start from the default instance, and
 * the two getters read count and name from the message being built.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder extends GeneratedMessageLite.Builder<ConfigMessage, ConfigBuilder> {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder(DensityUtils marker) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final int getPriority() {
        return this.instance.getCount();
    }

    public final String getIdentifier() {
        return this.instance.getName();
    }
}
