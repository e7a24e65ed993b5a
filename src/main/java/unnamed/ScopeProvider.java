package unnamed;

public interface ScopeProvider extends WidgetAction {
    ActionParameters getFactory();
}
