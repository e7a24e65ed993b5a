package unnamed;

public final class FlagCallback implements Callbacks.Callback {
    public final Project.Builder callback;
    public final boolean enabled;

    public FlagCallback(final Project.Builder callback, final boolean enabled) {
        super();
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(final Object o) {
        final Project project = (Project)o;
        project.onToggled();

    }
}
