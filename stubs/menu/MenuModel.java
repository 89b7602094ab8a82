// Stand-in for the AppCompat menu builder: a Menu.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
}
