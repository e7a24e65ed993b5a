/*
 * Base node with empty start and stop hooks that keeps the timer of the StateBundle it is attached
 * to, cleared on detach.
 */
package unnamed;

public abstract class ShapeNode {

    public CountdownTimer target;

    public ShapeNode() {
        super();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onAttach(final StateBundle target) {
        // A null bundle leaves target null instead of throwing.
        this.target = target != null ? target.getTimer() : null;
    }

    public void onDetach() {
        target = null;
    }
}
