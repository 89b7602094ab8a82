/*
 * Routes list item clicks to one of several screens, with the type choosing which casts apply to
 * target and data. Type 0 passes the click to a list dialog builder's click listener and closes
 * the dialog unless the builder stays open. Type 1 forwards the click from a dropdown popup to its
 * list and dismisses the popup. Types 2, 3 and 4, and any other type, serve four sensor screens.
 * Each takes the sensor name at the clicked position from a SensorAdapter, unregisters the screen
 * from every sensor, then maps the name to an index and the index to an Android sensor type. The
 * matching default sensor is registered at normal delay, and the data view is shown or hidden by
 * whether one exists.
 */
package app.ui;

import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.DropdownPopup;

import com.valrolio.devicesenschek.ActEnv;
import com.valrolio.devicesenschek.ActMot;
import com.valrolio.devicesenschek.ActOth;
import com.valrolio.devicesenschek.ActPos;

/**
 * Shared item click listener; the type selects a dialog list, a popup list or one of the
 * sensor screens, where the picked sensor gets registered in place of the previous one.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * The target comes before the type in this parameter list, unlike the field order.
     */
    public ItemClickDispatcher(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }
    
    @Override
    public final void onItemClick(AdapterView parent, View view1, int position, long id) {
        // -1 matches no case in any of the second switches, so a sensor field is only reassigned
        // when the name is one of the listed strings.
        int sensorIndex = -1;
        Object listener;
        Object view2;
        // Type 0 expects a ListDialogBuilder target and a DialogController as data. Type 1 expects
        // a DropdownPopup target. Types 2, 3 and 4 expect an ActEnv, ActMot or ActOth target, and
        // any other type an ActPos target. Types 2 and above take a SensorAdapter as data.
        switch (this.type) {
        case 0:
            listener = this.target;
            view2 = this.data;
            ListDialogBuilder builder = (ListDialogBuilder) listener;
            DialogInterface.OnClickListener clickListener = builder.onClickListener;
            // The builder's listener receives the dialog and the clicked position; the id is not
            // passed on.
            clickListener.onClick(((DialogController) view2).dialog, position);
            // Unless the builder is set to stay open, the dialog closes after the listener has
            // run.
            if (!builder.stayOpen) {
                ((DialogController) view2).dialog.dismiss();
            }
            return;

        case 1:
            DropdownPopup popup = (DropdownPopup) this.target;
            // The popup's own list selection moves to the clicked row before the click is
            // forwarded.
            popup.list.setSelection(position);

            AdapterView list = popup.list;
            // The click is forwarded only when the list has an item click listener; the popup is
            // dismissed either way.
            if (list.getOnItemClickListener() != null) {
                // The id handed on is looked up from the popup's adapter at the clicked position,
                // not taken from the incoming id.
                list.performItemClick(view1, position, popup.adapter.getItemId(position));
            }

            popup.dismiss();
            return;

        case 2:
            view2 = this.target;
            // The adapter's item is the sensor's display name, which doubles as the key for the
            // mapping below.
            String environmentName = (String) ((SensorAdapter) this.data).getItem(position);
            ((ActEnv)view2).sensorManager.unregisterListener((SensorEventListener) view2);
            // Example: "Thermometer" gives index 3, which the next switch turns into
            // TYPE_AMBIENT_TEMPERATURE.
            switch (environmentName) {
            case "Pressure Sensor":
                sensorIndex = 0;
                break;
                
            case "Thermometer":
                sensorIndex = 3;
                break;
                
            case "Light Sensor":
                sensorIndex = 2;
                break;
                
            case "Humidity Sensor":
                sensorIndex = 1;
            }

            switch (sensorIndex) {
            case 0:
                ((ActEnv)view2).sensor = ((ActEnv)view2).sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
                break;
                
            case 1:
                ((ActEnv)view2).sensor = ((ActEnv)view2).sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY);
                break;
            
            case 2:
                ((ActEnv)view2).sensor = ((ActEnv)view2).sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                break;
                
            case 3:
                ((ActEnv)view2).sensor = ((ActEnv)view2).sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
            }

            // getDefaultSensor returns null when the device lacks that sensor. The data view is
            // then hidden and nothing is registered; otherwise it is shown.
            if (((ActEnv)view2).sensor != null) {
                ((ActEnv)view2).sensorManager.registerListener((SensorEventListener) view2, ((ActEnv)view2).sensor, SensorManager.SENSOR_DELAY_NORMAL);
                ((ActEnv)view2).sensorDataView.setVisibility(View.VISIBLE);
            } else {
                ((ActEnv)view2).sensorDataView.setVisibility(View.GONE);
            }

            return;

        case 3:
            view2 = this.target;
            // The motion and position screens also record the picked name in sensorName before
            // switching sensors; the environment and other screens do not.
            String item = (String) ((SensorAdapter) this.data).getItem(position);
            ((ActMot)view2).sensorName = item;
            ((ActMot)view2).sensorManager.unregisterListener((SensorEventListener) view2);
            // Example: "Step Counter" gives index 1, which the next switch turns into
            // TYPE_STEP_COUNTER.
            switch (item) {
            case "Step Counter":
                sensorIndex = 1;
                break;

            case "Rotation Vector Sensor":
                sensorIndex = 7;
                break;
                
            case "Step Detector":
                sensorIndex = 4;
                break;
                
            case "Gyroscope":
                sensorIndex = 0;
                break;
                
            case "Significant Motion Detector":
                sensorIndex = 5;
                break;
                
            case "Gravity Sensor":
                sensorIndex = 2;
                break;
                
            case "Linear Acceleration Sensor":
                sensorIndex = 3;
                break;
                
            case "Accelerometer":
                sensorIndex = 6;
            }

            switch (sensorIndex) {
            case 0:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                break;
                
            case 1:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                break;
                
            case 2:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
                break;
                
            case 3:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
                break;
                
            case 4:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
                break;
                
            case 5:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
                break;
                
            case 6:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                break;
                
            case 7:
                ((ActMot)view2).sensor = ((ActMot)view2).sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            }

            // Null handling is the same as on the environment screen: register and show when the
            // sensor exists, hide otherwise.
            if (((ActMot)view2).sensor != null) {
                ((ActMot)view2).sensorManager.registerListener((SensorEventListener) view2, ((ActMot)view2).sensor, SensorManager.SENSOR_DELAY_NORMAL);
                ((ActMot)view2).sensorDataView.setVisibility(View.VISIBLE);
            } else {
                ((ActMot)view2).sensorDataView.setVisibility(View.GONE);
            }

            return;

        case 4:
            view2 = this.target;
            String name = (String) ((SensorAdapter) this.data).getItem(position);
            ((ActOth)view2).sensorManager.unregisterListener((SensorEventListener) view2);
            // Example: "Heart Rate Sensor" gives index 2, which the next switch turns into
            // TYPE_HEART_RATE.
            switch (name) {
            case "Tilt Sensor":
                sensorIndex = 1;
                break;
                
            case "Heart Rate Sensor":
                sensorIndex = 2;
                break;
                
            case "Infrared Sensor":
                sensorIndex = 0;
            }

            switch (sensorIndex) {
            case 0:
                ((ActOth)view2).sensor = ((ActOth)view2).sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                break;
                
            case 1:
                ((ActOth)view2).sensor = ((ActOth)view2).sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
                break;

            case 2:
                ((ActOth)view2).sensor = ((ActOth)view2).sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
            }

            if (((ActOth)view2).sensor != null) {
                ((ActOth)view2).sensorManager.registerListener((SensorEventListener) view2, ((ActOth)view2).sensor, SensorManager.SENSOR_DELAY_NORMAL);
                ((ActOth)view2).sensorDataView.setVisibility(View.VISIBLE);
            } else {
                ((ActOth)view2).sensorDataView.setVisibility(View.GONE);
            }

            return;
            
        // Any type other than 0 through 4, including a negative one, lands here and is treated as
        // the position screen.
        default:
            view2 = this.target;
            String positionName = (String) ((SensorAdapter) this.data).getItem(position);
            ((ActPos)view2).sensorName = positionName;
            ((ActPos)view2).sensorManager.unregisterListener((SensorEventListener) view2);
            // Example: "Magnetometer" gives index 2, which the next switch turns into
            // TYPE_MAGNETIC_FIELD.
            switch (positionName) {
            case "Magnetometer":
                sensorIndex = 2;
                break;
            case "Geomagnetic Rotation Vector":
                sensorIndex = 0;
                break;
            case "Game Rotation Vector":
                sensorIndex = 1;
                break;

            case "Proximity Sensor":
                sensorIndex = 3;
            }

            switch (sensorIndex) {
            case 0:
                ((ActPos)view2).sensor = ((ActPos)view2).sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR);
                break;
                
            case 1:
                ((ActPos)view2).sensor = ((ActPos)view2).sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
                break;
                
            case 2:
                ((ActPos)view2).sensor = ((ActPos)view2).sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                break;
                
            case 3:
                ((ActPos)view2).sensor = ((ActPos)view2).sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            }

            // A null sensor hides the data view, and no listener is registered.
            if (((ActPos)view2).sensor != null) {
                ((ActPos)view2).sensorManager.registerListener((SensorEventListener) view2, ((ActPos)view2).sensor, SensorManager.SENSOR_DELAY_NORMAL);
                ((ActPos)view2).sensorDataView.setVisibility(View.VISIBLE);
            } else {
                ((ActPos)view2).sensorDataView.setVisibility(View.GONE);
            }
        }
        
    }
}
