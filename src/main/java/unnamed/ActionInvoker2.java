package unnamed;

public final class ActionInvoker2 implements Callbacks.Callback {
    public final Project.ProjectBuilder action;
    public final Object target;
    public final long timestamp;

    public ActionInvoker2(Project.ProjectBuilder action, Object target, long timestamp) {
        this.action = action;
        this.target = target;
        this.timestamp = timestamp;
    }

    /**
     * Ignores the stored fields. The listener must be a Project.
     */
    @Override
    public final void invoke(Object listener) {
        ((Project) listener).onTimedEvent();
    }
}
