// Stand-in for the AppCompat menu presenter callback: a menu closed; a sub-menu opens.
package menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
