/*
 * Two-argument fold step. It keeps the current element if it is a TargetElement and otherwise
 * keeps the accumulator, so a fold ends with the last TargetElement or the initial value.
 */
package unnamed;

public final class ScopeSelectorFunction extends Lambda implements Function2 {
    public static final ScopeSelectorFunction INSTANCE = new ScopeSelectorFunction();

    public ScopeSelectorFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidgetModifier.Element child = (WidgetModifier.Element) obj2;
        // A null current element throws here, before the type check.
        Intrinsics.checkNotNullParameter(child, "cur");
        return child instanceof TargetElement ? child : obj;
    }
}
