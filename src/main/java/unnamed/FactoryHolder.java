/*
 * Zero-argument function that creates a new Item bound to the held ScopedFactory on each call.
 */
package unnamed;

public final class FactoryHolder extends Lambda implements Function0 {
    public final ScopedFactory outer;

    public FactoryHolder(ScopedFactory outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        return this.outer.new Item();
    }
}
