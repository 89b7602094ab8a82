// Stand-in for the AppCompat action mode bar: a row of the mode's views.
package views;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionModeView extends LinearLayout {
    public ActionModeView(Context context) {
        super(context);
    }

    /** Drops the finished mode's views. */
    public void clearMode() {
        removeAllViews();
    }
}
