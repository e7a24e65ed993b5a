package unnamed;

public final class ActionCallback2 implements Callbacks.Callback {

    public final int kind;

    public final Project.ProjectBuilder target;

    public final int argument;

    public ActionCallback2(Project.ProjectBuilder target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        // Kind 0 runs the primary action; every other value runs the secondary one. A non-Project
        // argument throws ClassCastException.
        switch (kind) {
            case 0: {
                Project project = (Project) object;
                project.onPrimaryAction();
                break;
            }
            default: {
                Project project = (Project) object;
                project.onSecondaryAction();
                break;
            }
        }
    }
}
