/*
 * A state whose load throws a NullPointerException on every call.
 */
package unnamed;

public final class StubState extends BaseState {
    @Override
    public final void load() {
        throw null;
    }
}
