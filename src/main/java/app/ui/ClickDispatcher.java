package app.ui;

import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.ExpandedActionViewMenuPresenter;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;

import menu.MenuEntry;

/**
 * Shared click listener; the type selects a dialog button press, collapsing the toolbar's
 * expanded item or toggling the calendar mode.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a DialogController, type 1 a Toolbar, and any other type a
        // MaterialCalendar.
        switch (this.type) {
        case 0:
            DialogController dialog = (DialogController) this.target;
            Button positive = dialog.positiveButton;
            Button negative = dialog.negativeButton;
            Button neutral = dialog.neutralButton;
            // A copy of the pressed button's click message is sent, so the button can be pressed
            // again.
            Message message = null;
            if (view == positive && dialog.positiveMessage != null) {
                message = Message.obtain(dialog.positiveMessage);
            } else if (view == negative && dialog.negativeMessage != null) {
                message = Message.obtain(dialog.negativeMessage);
            } else if (view == neutral && dialog.neutralMessage != null) {
                message = Message.obtain(dialog.neutralMessage);
            }
            if (message != null) {
                message.sendToTarget();
            }
            // Then message 1, carrying the dialog, is sent to the handler whichever button was
            // pressed.
            dialog.handler.obtainMessage(1, dialog.dialog).sendToTarget();
            return;
            
        case 1:
            Toolbar toolbar = (Toolbar) this.target;
            MenuEntry item;
            ExpandedActionViewMenuPresenter presenter = toolbar.expandedMenuPresenter;
            // Nothing is collapsed when there is no presenter or no expanded item.
            if (presenter == null) {
                item = null;
            } else {
                item = presenter.currentExpandedItem;
            }

            if (item != null) {
                item.collapseActionView();
            }

            return;
            
        default:
            MaterialCalendar fragment = (MaterialCalendar) this.target;
            int mode = fragment.calendarSelector;
            if (mode == 2) {
                fragment.setSelector(1);
                return;
            }
            if (mode == 1) {
                fragment.setSelector(2);
            }

        }
    }
}
