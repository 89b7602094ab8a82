// Stand-in for the AppCompat action mode callback.
package modes;

import android.view.MenuItem;

import menu.MenuModel;

public interface ActionModeListener {
    boolean onCreateActionMode(ActionModeHandle mode, MenuModel menu);

    boolean onPrepareActionMode(ActionModeHandle mode, MenuModel menu);

    boolean onActionItemClicked(ActionModeHandle mode, MenuItem item);

    void onDestroyActionMode(ActionModeHandle mode);
}
