/*
 * Accepts an int whenever ColorUtils.resolve maps it to a nonzero value; shared through INSTANCE.
 */
package unnamed;

public final class NonZeroPredicate implements IntPredicate {
    @Override
    public final boolean test(int i) {
        return ColorUtils.resolve(i) != 0;
    }
    public static final NonZeroPredicate INSTANCE = new NonZeroPredicate();
}
