// Stand-in for the AppCompat Toolbar: N holds its expanded action view's presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public i3_2 N;

    public Toolbar(Context context) {
        super(context);
    }
}
