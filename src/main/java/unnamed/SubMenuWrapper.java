/*
 * Joins ActionMenu and Android's SubMenu into one type and adds no members.
 */
package unnamed;

import android.view.SubMenu;

public interface SubMenuWrapper extends ActionMenu, SubMenu {}
