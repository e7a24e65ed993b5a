/*
 * Singleton Kotlin built-ins holder, created at class load with its own lock-based storage
 * manager, which builds its built-ins module in the constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltIns extends KotlinBuiltIns
{
    public static final DefaultBuiltIns INSTANCE;
    
    static {
        INSTANCE = new DefaultBuiltIns();
    }
    
    public DefaultBuiltIns() {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        this.createBuiltInsModule(false);
    }
}
