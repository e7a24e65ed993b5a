package unnamed;

public interface SavedStateHost extends LifecycleHost {
    androidx.savedstate.a getSavedStateRegistry();
}
