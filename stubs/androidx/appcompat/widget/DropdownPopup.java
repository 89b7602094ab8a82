// Stand-in for the AppCompat drop-down popup window: its list and the list's adapter.
package androidx.appcompat.widget;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class DropdownPopup extends PopupWindow {
    public ListView list;
    public ListAdapter adapter;
}
