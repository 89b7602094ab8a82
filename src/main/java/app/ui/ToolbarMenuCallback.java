package app.ui;

import android.view.Window;

import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPresenterCallback;

/**
 * Forwards menu events to the host: closing a menu and opening a sub-menu.
 */
public final class ToolbarMenuCallback implements MenuPresenterCallback, MenuCallback {
    public final ToolbarWindowHost host;

    public ToolbarMenuCallback(ToolbarWindowHost host) {
        this.host = host;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Every menu close is passed to the host, whether or not all menus are closing.
        this.host.closeActionMenu(menu);
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel subMenu) {
        Window.Callback callback = this.host.getWindowCallback();
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, subMenu);
        }
        // Returns true even when the window has no callback to notify.
        return true;
    }
}
