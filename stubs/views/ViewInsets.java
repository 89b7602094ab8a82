// Stand-in for the AndroidX insets helper, over the platform's View.requestApplyInsets.
package views;

import android.view.View;

public final class ViewInsets {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
