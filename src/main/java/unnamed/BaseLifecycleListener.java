/*
 * Gives lifecycle observers empty onResume and onPause, so subclasses override only the callbacks
 * they need.
 */
package unnamed;

public abstract class BaseLifecycleListener extends LifecycleBase implements LifecycleObserver {
    @Override
    public void onResume() {}
    public void onPause() {}
}
