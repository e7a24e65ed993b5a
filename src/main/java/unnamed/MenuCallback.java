package unnamed;

import android.view.MenuItem;

/**
 * Receives selection and change events for items of a menu.
 */
public interface MenuCallback {
   void onItemSelected(androidx.appcompat.view.menu.e menu, MenuItem item);

   void onItemChanged(androidx.appcompat.view.menu.e menu, MenuItem item);
}
