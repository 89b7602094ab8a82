/*
 * Routes accessibility calls for the item views of a RecyclerView to a per-view delegate kept in a
 * weak map, and uses the base behavior when a view has none. Node info and actions first check
 * whether the RecyclerView's layout is settled: a first layout is done, the data set has not
 * changed since, and the adapter has no pending updates. Only then does node info get item details
 * from the layout manager before the per-view or original delegate adds its part. Otherwise the
 * original delegate alone fills it.
 */
package app.access;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import accessibility.ViewAccessibilityDelegate;
import common.NodeProvider;
import nodeinfo.NodeInfo;

/**
 * Accessibility delegate for the item views of a {@link RecyclerView}.
 * <p>
 * Calls are forwarded to the delegate registered for a view, if there is one. Node info and
 * actions also go through the layout manager while the adapter has no pending updates.
 */
public final class RecyclerAccessibilityDelegate extends ViewAccessibilityDelegate {

    /**
     * Wraps the RecyclerView whose layout state and layout manager are read by the node-info and
     * action methods. Several methods take a parameter also named host, which shadows this field
     * inside them.
     */
    public final RecyclerDelegate host;
    /**
     * Per-view delegates, keyed weakly so an entry goes away once its view is no longer strongly
     * reachable. A view without an entry gets the base behavior.
     */
    public final WeakHashMap<View, ViewAccessibilityDelegate> delegates = new WeakHashMap<>();

    public RecyclerAccessibilityDelegate(RecyclerDelegate recyclerView) {
        host = recyclerView;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Here host is the event's view parameter, not the field, so the lookup is per item view.
        ViewAccessibilityDelegate del = delegates.get(host);
        if (del != null) {
            return del.dispatchPopulateAccessibilityEvent(host, event);
        } else {
            return super.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        ViewAccessibilityDelegate del = delegates.get(host);
        if (del != null) {
            del.onInitializeAccessibilityEvent(host, event);
        } else {
            super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        RecyclerView recyclerView = host.recyclerView;
        // the layout manager is only asked while the adapter has no pending updates
        boolean pendingUpdates = !(recyclerView.firstLayoutComplete && !recyclerView.dataSetHasChangedAfterLayout && !recyclerView.adapterHelper.hasPendingUpdates());
        if (pendingUpdates || recyclerView.getLayoutManager() == null) {
            originalDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
        } else {
            // The layout manager writes item details first, so whichever delegate runs next works
            // on the same info after it.
            recyclerView.getLayoutManager().onInitializeItemNodeInfo(view, info);
            ViewAccessibilityDelegate del = delegates.get(view);
            if (del != null) {
                del.onInitializeAccessibilityNodeInfo(view, info);
            } else {
                // The original delegate works on info.info rather than on the NodeInfo wrapper.
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
            }
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        ViewAccessibilityDelegate del = delegates.get(host);
        if (del != null) {
            del.onPopulateAccessibilityEvent(host, event);
        } else {
            super.onPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        ViewAccessibilityDelegate del = delegates.get(host);
        if (del != null) {
            return del.onRequestSendAccessibilityEvent(host, child, event);
        } else {
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View v, int action, Bundle args) {
        RecyclerView recyclerView = host.recyclerView;
        // the layout manager is only asked while the adapter has no pending updates
        boolean pendingUpdates = !(recyclerView.firstLayoutComplete && !recyclerView.dataSetHasChangedAfterLayout && !recyclerView.adapterHelper.hasPendingUpdates());
        // While updates are pending, or when there is no layout manager, the action goes straight
        // to the base class and any registered per-view delegate is skipped.
        if (pendingUpdates || recyclerView.getLayoutManager() == null) {
            return super.performAccessibilityAction(v, action, args);
        }
        ViewAccessibilityDelegate del = delegates.get(v);
        if (del != null) {
            if (del.performAccessibilityAction(v, action, args)) {
                return true;
            }
        } else if (super.performAccessibilityAction(v, action, args)) {
            return true;
        }
        // False means neither the per-view delegate nor the base class handled the action.
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        ViewAccessibilityDelegate del = delegates.get(view);
        if (del != null) {
            del.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        ViewAccessibilityDelegate del = delegates.get(view);
        if (del != null) {
            del.sendAccessibilityEventUnchecked(view, event);
        } else {
            super.sendAccessibilityEventUnchecked(view, event);
        }
    }

    @Override
    public final NodeProvider getAccessibilityNodeProvider(View host) {
        // A registered delegate's provider is returned as is, even when it is null.
        ViewAccessibilityDelegate del = delegates.get(host);
        if (del != null) {
            return del.getAccessibilityNodeProvider(host);
        }
        return super.getAccessibilityNodeProvider(host);
    }
}
