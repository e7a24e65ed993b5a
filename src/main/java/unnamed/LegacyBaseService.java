/*
 * Abstract service base that passes null to the ServiceBase constructor.
 */
package unnamed;

public abstract class LegacyBaseService extends ServiceBase implements ServiceContract {
    public static final int NO_FLAGS = 0;

    protected LegacyBaseService() {
        super(null);
    }
}
