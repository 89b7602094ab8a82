package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * A dialog's buttons, their click messages, content views and handler; message 1 dismisses the
 * dialog it carries.
 */
public class DialogController {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    /** Each button's click message, or null where the button has no click listener. */
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public DialogInterface dialog;
    public ScrollView scrollView;
    public ListView listView;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });

    /** Each indicator is visible only while the view can scroll its way: up, then down. */
    public static void updateScrollIndicators(View view, View up, View down) {
        up.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        down.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
