/*
 * Shows each sensor name from a name-to-availability map as a list row, with an icon marking
 * whether that sensor is available.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrolio.devicesenschek.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ListView Adapter implementation holding sensors availability.
 */
public final class SensorAdapter extends ArrayAdapter {
    public final Context context;
    public final HashMap sensorStates;

    public SensorAdapter(Context context, HashMap sensorStates) {
        // The rows are a snapshot of the map's keys taken here, in the map's iteration order.
        // Names added to the map later are not listed, but a changed value for a listed name shows
        // on the next getView.
        super(context, R.layout.sensor_list_item, new ArrayList(sensorStates.keySet()));
        this.context = context;
        this.sensorStates = sensorStates;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from the layout.
        convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.sensor_list_item, parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.sensorName);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.sensorStatus);
        String item = (String) this.getItem(position);
        Boolean state = (Boolean) this.sensorStates.get(item);
        textView.setText(item);
        // Only a Boolean true shows sensok; a false value, or a name missing from the map, shows
        // sensno.
        imageView.setImageResource((state != null && state) ? R.drawable.sensok : R.drawable.sensno);
        return convertView;
    }
}
