/*
 * Receives selection and change events for menu items along with their owning menu builder.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
   void onItemSelected(MenuBuilder menu, MenuItem item);

   void onItemChanged(MenuBuilder menu, MenuItem item);
}
