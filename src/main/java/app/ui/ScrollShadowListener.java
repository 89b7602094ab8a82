/*
 * Refreshes two scroll indicator views on each scroll event of a list by passing them to
 * DialogController.updateScrollIndicators; changes of scroll state are ignored.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;

/**
 * Updates the scroll indicators whenever the list scrolls.
 */
public final class ScrollShadowListener implements AbsListView.OnScrollListener {
    public final View firstIndicator;
    public final View secondIndicator;

    public ScrollShadowListener(View view1, View view2) {
        this.firstIndicator = view1;
        this.secondIndicator = view2;
    }

    @Override
    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The position arguments go unused; the indicators are worked out from the list view
        // itself.
        DialogController.updateScrollIndicators(listView, this.firstIndicator, this.secondIndicator);
    }

    @Override
    public final void onScrollStateChanged(AbsListView listView, int scrollState) {
    }
}
