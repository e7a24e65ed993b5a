/*
 * Adapts a Kotlin no-argument function to an Android menu click listener: each click runs the
 * function and returns true, marking the click as handled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Function0 clickListener;

    public MenuClickListener(Function0 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Function0 clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(it, "it");
        clickListener.invoke();
        return true;
    }
}
