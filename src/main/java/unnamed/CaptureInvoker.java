/*
 * Holds an owner and, on each invoke, returns the result of Captures.create for that owner.
 */
package unnamed;

public final class CaptureInvoker extends ax1 implements x41 {
    public final Owner $owner;

    public CaptureInvoker(Owner owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return Captures.create(this.$owner);
    }
}
