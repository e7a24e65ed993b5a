/*
 * Exposes one boolean flag, default false, through FlagProvider; the flag is created once at class
 * load and read on each call.
 */
package unnamed;

public final class MeasurementCleanupFlag implements FlagProvider {
    public static final FlagValue cleanupOnExitFlag =
            (FlagValue) new FlagFactory(FlagContext.create(), false)
                    .createFlag("measurement.scheduler.task_thread.cleanup_on_exit", false);

    @Override
    public final boolean isCleanupOnExitEnabled() {
        return (Boolean) cleanupOnExitFlag.get();
    }
}
