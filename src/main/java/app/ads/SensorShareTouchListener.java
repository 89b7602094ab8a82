/*
 * Handles touches on ActAll's share control. A press swaps the root layout to its pressed
 * background; a release puts the normal background back and sends every entry of the activity's
 * sensor map as plain text through the platform chooser.
 */
package app.ads;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.devicesenschek.ActAll;
import com.valrolio.devicesenschek.R;

import java.util.Map;

/**
 * Touch handler of ActAll's share control: pressed look on down; on up, shares the sensor list
 * as text, one line per sensor.
 */
public final class SensorShareTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object data;

    public SensorShareTouchListener(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ActAll activity = (ActAll) this.data;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.rootLayout.setBackgroundResource(R.drawable.rapk);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.rootLayout.setBackgroundResource(R.drawable.rap);
            StringBuilder text = new StringBuilder();
            // The map is read through its raw entry set, so each entry is cast. Lines follow the
            // map's own iteration order, and an entry with key A and value 3 becomes the line "A:
            // 3".
            for (Object entry : activity.sensorMap.entrySet()) {
                Map.Entry sensor = (Map.Entry) entry;
                text.append(sensor.getKey()).append(": ").append(sensor.getValue()).append('\n');
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, text.toString());
            activity.startActivity(Intent.createChooser(share, "Share via"));
        }
        // Returning true consumes every event, including moves and cancels that change nothing.
        return true;
    }
}
