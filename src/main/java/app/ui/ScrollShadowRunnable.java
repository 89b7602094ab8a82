/*
 * Runnable that refreshes two scroll indicator views through
 * DialogController.updateScrollIndicators, reading the scrolled view from the controller only when
 * run executes.
 */
package app.ui;

import android.view.View;

/**
 * Updates the dialog's scroll indicators for either the scroll view or the list view.
 */
public final class ScrollShadowRunnable implements Runnable {
    public final int type;
    public final DialogController controller;
    public final View firstIndicator;
    public final View secondIndicator;

    public ScrollShadowRunnable(DialogController controller, View view1, View view2, int typeTag) {
        this.type = typeTag;
        this.controller = controller;
        this.firstIndicator = view1;
        this.secondIndicator = view2;
    }

    @Override
    public final void run() {
        // Type 0 uses the controller's scrollView, and any other type uses its listView. The field
        // is read at run time, so whichever view the controller holds at that moment is the one
        // measured.
        switch (this.type) {
        case 0:
            DialogController.updateScrollIndicators(this.controller.scrollView, this.firstIndicator, this.secondIndicator);
            return;
            
        default:
            DialogController.updateScrollIndicators(this.controller.listView, this.firstIndicator, this.secondIndicator);
        }
    }
}
