package app.ads;

/**
 * Notified when the app open ad flow has finished.
 */
public interface OnAdFinishedListener {
    /**
     * Called when no ad was ready, or when a shown ad is dismissed or fails to show.
     */
    void onFinished();
}
