package unnamed;

public final class CallbackInvoker implements Listeners.Callback {

    public final int type;
    public final Project.ProjectBuilder callback;

    public CallbackInvoker(Project.ProjectBuilder projectBuilder, int i) {
        this.type = i;
        this.callback = projectBuilder;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 0:
                ((Project) obj).onPrimaryEvent();
                return;
            case 1:
                ((Project) obj).onSecondaryEvent();
                return;
            default:
                ((Project) obj).onDefaultEvent();
                return;
        }
    }
}
