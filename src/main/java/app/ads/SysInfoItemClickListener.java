/*
 * Records the system-info entry tapped in a list so the copy and share buttons can use it.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import com.valrolio.devicesenschek.ActSys;

import java.util.Map;

public final class SysInfoItemClickListener implements AdapterView.OnItemClickListener {

    public final ActSys activity;
    public final SysInfoAdapter entries;

    public SysInfoItemClickListener(ActSys act, SysInfoAdapter mapEntries) {
        activity = act;
        entries = mapEntries;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item must be a Map.Entry of two strings. Its key becomes sharedText and is
        // shown, and its value becomes copiedText.
        Map.Entry<String, String> selectedItem = (Map.Entry<String, String>) entries.getItem(position);
        activity.sharedText = selectedItem.getKey();
        activity.copiedText = selectedItem.getValue();
        activity.outputText.setText(activity.sharedText);
    }
}
