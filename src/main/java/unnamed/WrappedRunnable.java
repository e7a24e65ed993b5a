package unnamed;

public final class WrappedRunnable extends RunnableBase {
    public final Runnable runnable;

    @Override
    public final void execute() {
        runnable.run();
    }

    public WrappedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

}
