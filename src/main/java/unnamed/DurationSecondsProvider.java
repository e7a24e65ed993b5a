/*
 * Shared instance whose a() returns it5.w.a().D() cast to int and boxed as an Integer.
 */
package unnamed;

public final class DurationSecondsProvider implements ma5 {

    public static final DurationSecondsProvider instance = new DurationSecondsProvider();

    @Override
    public final Object a() {
        qa5<Long> key = ra5.c;
        return (int) it5.w.a().D();
    }
}
