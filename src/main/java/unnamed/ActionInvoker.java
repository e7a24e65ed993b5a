package unnamed;

public final class ActionInvoker implements ListenerList.Callback {

    public final Project.ProjectBuilder builder;
    public final ArticleRepository source;
    public final CallbackFactory factory;

    public ActionInvoker(
        final Project.ProjectBuilder builder,
        final ArticleRepository source,
        final CallbackFactory factory
    ) {
        this.builder = builder;
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final void invoke(final Object o) {
        // Anything other than a Project throws ClassCastException. The three input callbacks
        // always run in this order.
        final Project target = (Project) o;
        target.onInputChanged();
        target.onInputChangeEvaluated();
        target.onInputTypeChanged();
    }
}
