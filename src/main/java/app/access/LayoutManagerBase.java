package app.access;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import nodeinfo.NodeInfo;

/**
 * Lays out a list's items in one column and describes each item to accessibility services.
 */
public class LayoutManagerBase {
    public RecyclerView recyclerView;

    /** The item's collection info: its row is its index in the list, in the only column. */
    public void onInitializeItemNodeInfo(View item, NodeInfo info) {
        int row = recyclerView.indexOfChild(item);
        info.info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(row, 1, 0, 1, false));
    }
}
