package unnamed;

public interface ConfigContext extends uc0 {
    /**
     * Returns a ConfigContext, so calls can be chained from the result.
     */
    ConfigContext withDefaults();

    na4 getLogger();

    go3 getStorage();
}
