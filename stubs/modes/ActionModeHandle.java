// Stand-in for the AppCompat action mode.
package modes;

public interface ActionModeHandle {
    void finish();
}
