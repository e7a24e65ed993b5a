package unnamed;

public final class ConsumerAdapter implements Callbacks.Callback {
    public final Project.ProjectBuilder listener;
    public final float alpha;

    public ConsumerAdapter(Project.ProjectBuilder projectBuilder, float f) {
        this.listener = projectBuilder;
        this.alpha = f;
    }

    @Override
    public final void invoke(Object obj) {
        ((Project) obj).notifyChanged();
    }
}
