package unnamed;

/**
 * Compared by identity in toCompleteAction, so reuse instance rather than constructing another.
 */
public final class EmptyAction extends ax1 implements x41 {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ed4.a;
    }
}
