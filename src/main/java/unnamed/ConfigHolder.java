package unnamed;

public final class ConfigHolder {

    /**
     * Fallback configuration with all values zero or false.
     */
    public static final ConfigData DEFAULT_CONFIG = new ConfigData(0, false, false, 0, 0);
    public static ConfigHolder instance;
    public ConfigData config;

    public static synchronized ConfigHolder getInstance() {
        ConfigHolder configHolder;
        // The class lock is taken again inside the synchronized static method, so creation happens
        // once.
        synchronized (ConfigHolder.class) {
            if (instance == null) {
                instance = new ConfigHolder();
            }
            configHolder = instance;
        }
        return configHolder;
    }
}
