/*
 * A ServiceTarget whose onEvent ignores every call and keeps no state.
 */
package unnamed;

public final class NoOpListener implements ServiceTarget {
    @Override // unnamed.ServiceTarget
    public final void onEvent() {
    }
}
