package unnamed;

/**
 * Shared one-argument lambda applied with an OptionsScope as its receiver.
 */
public final class WithOptionsLambda extends Lambda implements Function1 {
    public WithOptionsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        OptionsScope scope = (OptionsScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$withOptions");
        // Reads a field of a null entry, so this always throws a NullPointerException
        scope.setItems(SetUtils.plus(scope.getItems(), ParcelHelpers.toSingletonList(((BrowserSettings.Entry) null).name)));
        return Unit.INSTANCE;
    }

    public static final WithOptionsLambda INSTANCE = new WithOptionsLambda();
}
