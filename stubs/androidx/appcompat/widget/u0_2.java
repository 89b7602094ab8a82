// Stand-in for the AppCompat list popup window: J, its list; G, the list's adapter.
package androidx.appcompat.widget;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class u0_2 extends PopupWindow {
    public ListView J;
    public ListAdapter G;
}
