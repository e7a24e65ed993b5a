package unnamed;

public final class ActionCallback implements Callbacks.Callback {
    public final IShutdownListener.ProjectBuilder listener;
    public final boolean dismiss;

    public ActionCallback(IShutdownListener.ProjectBuilder projectBuilder, boolean dismiss) {
        this.listener = projectBuilder;
        this.dismiss = dismiss;
    }

    @Override
    public final void invoke(Object obj) {
        IShutdownListener shutdownListener = (IShutdownListener) obj;
        shutdownListener.beforeShutdown();
        shutdownListener.onShutdown();
    }
}
