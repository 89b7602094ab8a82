// Stand-in for the AppCompat menu item: a MenuItem.
package menu;

import android.view.MenuItem;

public interface MenuEntry extends MenuItem {
}
