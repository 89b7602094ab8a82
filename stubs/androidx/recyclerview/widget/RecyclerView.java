// Stand-in for the AndroidX RecyclerView: a list that lays its children out in one column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.access.LayoutManagerBase;

public class RecyclerView extends ViewGroup {
    public boolean firstLayoutComplete;
    public boolean dataSetHasChangedAfterLayout;
    public final UpdateQueue adapterHelper = new UpdateQueue();
    public LayoutManagerBase layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManagerBase getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManagerBase manager) {
        layoutManager = manager;
        manager.recyclerView = this;
    }

    /**
     * Unlike AndroidX, where the layout manager places children, this stub stacks them top to
     * bottom at full width itself.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, y, right - left, y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
        firstLayoutComplete = true;
        dataSetHasChangedAfterLayout = false;
    }

    /** The adapter's changes that the list has not applied yet. */
    public static final class UpdateQueue {
        public final ArrayList<Object> pending = new ArrayList<>();

        public boolean hasPendingUpdates() {
            return !pending.isEmpty();
        }
    }
}
