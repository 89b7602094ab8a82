// Stand-in for the AppCompat menu presenter callback: b, a menu closed; c, a sub-menu opens.
package androidx.appcompat.widget;

import menu.MenuModel;

public interface b2_2 {
    void b(MenuModel menu, boolean allMenusAreClosing);

    boolean c(MenuModel subMenu);
}
