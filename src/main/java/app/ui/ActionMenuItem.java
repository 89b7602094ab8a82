package app.ui;

/**
 * Told when the host's action mode has finished.
 */
public interface ActionMenuItem {
    void onActionModeFinished();
}
