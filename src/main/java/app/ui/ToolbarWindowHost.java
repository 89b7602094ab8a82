package app.ui;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import menu.MenuModel;
import modes.ActionModeHandle;
import views.ActionModeView;
import views.PropertyAnimator;

/**
 * A window's action mode host: the decor it lays out, the action mode's view or popup, and the
 * running fade of that view.
 */
public class ToolbarWindowHost {
    public ViewGroup subDecor;
    public Window window;
    public PopupWindow actionModePopup;
    public Runnable showPopupRunnable;
    public ActionModeView actionModeView;
    public PropertyAnimator fadeAnimator;
    public ActionMenuItem modeListener;
    public ActionModeHandle actionMode;
    public OnBackInvokedCallback backCallback;

    /** While an action mode is up, back finishes it; with none, back goes on as before. */
    public void updateBackHandling() {
        OnBackInvokedDispatcher dispatcher = window.getOnBackInvokedDispatcher();
        if (actionMode != null && backCallback == null) {
            backCallback = () -> actionMode.finish();
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
        } else if (actionMode == null && backCallback != null) {
            dispatcher.unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }

    /** Tells the window's callback that the action bar's panel (108) closed. */
    public void closeActionMenu(MenuModel menu) {
        Window.Callback callback = getWindowCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }

    public Window.Callback getWindowCallback() {
        return window.getCallback();
    }
}
