package app.ui;

import android.view.Window;

import androidx.appcompat.widget.b2_2;

import menu.MenuCallback;
import menu.MenuModel;

/**
 * Forwards menu events to the host: closing a menu and opening a sub-menu.
 */
public final class ToolbarMenuCallback implements b2_2, MenuCallback {
    public final ToolbarWindowHost host;

    public ToolbarMenuCallback(ToolbarWindowHost host) {
        this.host = host;
    }

    @Override
    public final void b(MenuModel menu, boolean allMenusAreClosing) {
        // Every menu close is passed to the host, whether or not all menus are closing.
        this.host.closeActionMenu(menu);
    }

    @Override
    public final boolean c(MenuModel subMenu) {
        Window.Callback callback = this.host.getWindowCallback();
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, subMenu);
        }
        // Returns true even when the window has no callback to notify.
        return true;
    }
}
