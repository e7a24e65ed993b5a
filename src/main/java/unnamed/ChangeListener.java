/*
 * Callback that receives a declaration's new and previous values; NoOp is a shared singleton that
 * ignores every change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

abstract public interface ChangeListener {

    final class NoOp implements ChangeListener {
        @Override
        public final void onChanged(final Declaration to, final Declaration from) {
            // Only from is checked for null.
            Intrinsics.checkNotNullParameter(from, "from");
        }
        public static final NoOp INSTANCE;
        static {
            INSTANCE = new NoOp();
        }
    }

    public void onChanged(final Declaration to, final Declaration from);
}
