/*
 * Runnable that builds a project from its DialogHost, dispatches it with code 1028 and a
 * DispatchCallback around the same builder, and only after that call returns releases the host's
 * callbacks.
 */
package unnamed;

public final class DeferredDialogTask implements Runnable {
    public final DialogHost owner;

    @Override // java.lang.Runnable
    public final void run() {
        DialogHost dialogHost = this.owner;
        Project.ProjectBuilder projectBuilder = dialogHost.createProjectBuilder();
        dialogHost.dispatch(projectBuilder, 1028, new DispatchCallback(projectBuilder, 5));
        dialogHost.callbacks.release();
    }

    public DeferredDialogTask(DialogHost dialogHost) {
        this.owner = dialogHost;
    }
}
