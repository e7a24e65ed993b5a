package unnamed;

public final class DefaultBuiltIns extends BuiltInsBase
{
    public static final DefaultBuiltIns INSTANCE;
    
    static {
        INSTANCE = new DefaultBuiltIns();
    }
    
    public DefaultBuiltIns() {
        super(new LockedStorageManager("DefaultBuiltIns"));
        this.createModule(false);
    }
}
