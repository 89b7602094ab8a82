package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import anim.AnimationListenerBase;
import views.ViewInsets;

/**
 * Animation listener for the action mode view; the type selects the target and what is done
 * when the animation starts and ends.
 */
public final class AnimationCallback extends AnimationListenerBase {
    public final int type;
    public final Object data;

    public AnimationCallback(int type, Object data) {
        super(0);
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onAnimationStart() {
        // Type 0 expects a DialogWrapper as data and type 1 a ToolbarWindowHost; any other type
        // does nothing when the animation starts.
        switch (this.type) {
            case 0: {
                ((DialogWrapper) this.data).host.actionModeView.setVisibility(View.VISIBLE);
                break;
            }
                
            case 1: {
                ToolbarWindowHost activity = (ToolbarWindowHost) this.data;
                activity.actionModeView.setVisibility(View.VISIBLE);
                // The parent's insets are requested again now that the view is visible; a view
                // without a View parent skips this.
                if (activity.actionModeView.getParent() instanceof View) {
                    View np = (View) activity.actionModeView.getParent();
                    ViewInsets.requestApplyInsets(np);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd()
    {
        switch (this.type) {
            case 0:
                {
                    DialogWrapper dialog = (DialogWrapper) this.data;
                    dialog.host.actionModeView.setAlpha(1.0F);
                    ToolbarWindowHost activity = dialog.host;
                    // Clearing the listener and the reference marks the fade as finished, so
                    // ActionModeWrapper has no animator left to cancel.
                    activity.fadeAnimator.setListener(null);
                    activity.fadeAnimator = null;
                    return;
                }
                
            case 1:
                {
                    ToolbarWindowHost activity = (ToolbarWindowHost) this.data;
                    activity.actionModeView.setAlpha(1.0F);
                    activity.fadeAnimator.setListener(null);
                    activity.fadeAnimator = null;
                    return;
                }
                
            // Any other type expects an ActionModeWrapper. The faded-out view is hidden, then its
            // popup is dismissed or, without a popup, the parent's insets are requested.
            default:
                {
                    ActionModeWrapper activity = (ActionModeWrapper) this.data;
                    activity.host.actionModeView.setVisibility(View.GONE);
                    ToolbarWindowHost host = activity.host;
                    PopupWindow popup = host.actionModePopup;
                    if (popup != null) {
                        popup.dismiss();
                    } else if (host.actionModeView.getParent() instanceof View) {
                        View np = (View) activity.host.actionModeView.getParent();
                        ViewInsets.requestApplyInsets(np);
                    }

                    activity.host.actionModeView.clearMode();
                    ToolbarWindowHost host1 = activity.host;
                    host1.fadeAnimator.setListener(null);
                    host1.fadeAnimator = null;
                    // The subDecor insets are requested last, after the view is hidden and its
                    // mode is cleared.
                    ViewInsets.requestApplyInsets(activity.host.subDecor);
                }
        }
    }
}
