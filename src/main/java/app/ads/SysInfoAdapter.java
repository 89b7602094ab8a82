/*
 * Feeds the system information map to a ListView. The entries are put into the adapter's own list
 * once, at construction and in the map's iteration order, and each row shows an entry's key over
 * its value.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrolio.devicesenschek.ActSys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ListView adapter over the system information map: one row per entry, label over value.
 */
public final class SysInfoAdapter extends ArrayAdapter<Map.Entry<String, String>> {

    public SysInfoAdapter(ActSys activity, HashMap<String, String> info) {
        // The adapter holds its own ArrayList of the entries, so keys added to the map afterwards
        // do not appear in the list.
        super(activity, android.R.layout.simple_list_item_2, new ArrayList<>(info.entrySet()));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one and inflates the platform two-line layout
        // only otherwise. Either way, both text views are found by the platform ids.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Map.Entry<String, String> entry = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(entry.getKey());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(entry.getValue());
        return convertView;
    }
}
