package unnamed;

public final class ProjectInitializer implements Callbacks.Callback {
    public final String name;
    public final long startMillis;
    public final long endMillis;
    public final Project.ProjectBuilder builder;

    @Override
    public final void invoke(Object target) {
        Project project = (Project) target;
        project.applyBuilder();
        project.applyName();
        project.applyTimes();
    }

    public ProjectInitializer(Project.ProjectBuilder builder, String name, long startMillis, long endMillis) {
        this.builder = builder;
        this.name = name;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
