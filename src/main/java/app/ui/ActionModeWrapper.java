/*
 * Wraps an action mode listener so that create, prepare and item clicks go straight to the
 * delegate. Destroy first lets the delegate finish, then tears down the host's action mode UI. The
 * host's actionModeView, fadeAnimator, actionModePopup and actionMode fields are shared with
 * AnimationCallback, which completes the hiding when the fade-out ends.
 */
package app.ui;

import android.view.MenuItem;

import callbacks.ModeCallbackHandler;
import menu.MenuModel;
import modes.ActionModeHandle;
import modes.ActionModeListener;
import views.PropertyAnimator;
import views.ViewInsets;
import views.ViewSupport;

/**
 * Delegates the action mode callbacks and clears the host's action mode UI when the mode is destroyed.
 */
public final class ActionModeWrapper implements ActionModeListener {
    public final ToolbarWindowHost host;
    public final ActionModeListener delegate;

    public ActionModeWrapper(ToolbarWindowHost host, ModeCallbackHandler callback) {
        this.host = host;
        this.delegate = callback;
    }

    @Override
    public final boolean onCreateActionMode(ActionModeHandle mode, MenuModel menu) {
        ViewInsets.requestApplyInsets(this.host.subDecor);
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionModeHandle mode) {
        // The delegate is told first, while the host's action mode fields are still set.
        this.delegate.onDestroyActionMode(mode);
        ToolbarWindowHost host = this.host;
        if (host.actionModePopup != null) {
            // Only the pending show-popup callback is removed here; the popup itself is dismissed
            // by AnimationCallback once the fade ends.
            host.window.getDecorView().removeCallbacks(host.showPopupRunnable);
        }

        if (host.actionModeView != null) {
            PropertyAnimator animator = host.fadeAnimator;
            // A fade still running is cancelled before a new one takes its place in fadeAnimator.
            if (animator != null) {
                animator.cancel();
            }

            // fade the action mode view out; the listener hides it when done
            animator = ViewSupport.animate(host.actionModeView);
            animator.alpha(0.0F);
            host.fadeAnimator = animator;
            // Type 2 falls into AnimationCallback's default branch. There the view is hidden, the
            // popup dismissed, the mode cleared and fadeAnimator reset to null.
            animator.setListener(new AnimationCallback(2, this));
        }

        ActionMenuItem item = host.modeListener;
        if (item != null) {
            item.onActionModeFinished();
        }

        // actionMode is cleared at once, even though the view may still be fading out.
        host.actionMode = null;
        ViewInsets.requestApplyInsets(this.host.subDecor);
        host.updateBackHandling();
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeHandle mode, MenuModel menu) {
        return this.delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
        return this.delegate.onActionItemClicked(mode, item);
    }
}
