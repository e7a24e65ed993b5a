/*
 * Keeps MenuProviders and fans menu creation and item selection out to them in list order.
 */
package unnamed;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {
    /**
     * Copy-on-write iteration walks a snapshot, so a provider added or removed during a callback
     * does not disturb the current pass.
     */
    public final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();

    public MenuProviderRegistry() {
        new HashMap<>();
    }

    public final void createMenu(Menu menu, MenuInflater menuInflater) {
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            ((MenuProvider) it.next()).onCreateMenu(menu, menuInflater);
        }
    }

    /**
     * Stops at the first provider that handles the item; with no providers, or none handling it,
     * returns false.
     */
    public final boolean menuItemSelected(MenuItem menuItem) {
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            if (((MenuProvider) it.next()).onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }
}
