package app.ui;

/**
 * A dialog shown over a window's action mode host.
 */
public class DialogWrapper {
    public ToolbarWindowHost host;
}
