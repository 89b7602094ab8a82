// Stand-in for the AppCompat action mode callback that the caller hands in.
package callbacks;

import modes.ActionModeListener;

public interface ModeCallbackHandler extends ActionModeListener {
}
