/*
 * Lists the availability of four position-related sensor types and shows live readings as text and
 * as a moving dot. onCreate fills the name-to-availability map, installs the SensorAdapter and
 * hands list taps to an ItemClickDispatcher. onSensorChanged takes up to three values from any
 * event it receives, labels them with sensorName and passes them to both views. onPause
 * unregisters this listener.
 */
package com.valrolio.devicesenschek;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.SensorAdapter;
import app.ui.ItemClickDispatcher;
import ui.BaseActivity;

import java.util.HashMap;

public class ActPos extends BaseActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor; // Declare the sensor object here
    public ListView sensorList;
    public SensorDataView sensorDataView;
    public AccelerometerView accelView;
    public HashMap sensorMap;
    public String sensorName;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not needed for now
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Handle sensor data changes
        float xAxis = event.values[0];
        // Events are not filtered by sensor or type, so a one-value sensor such as proximity shows
        // as (d, 0, 0). For example, a reading of 5.0 becomes x=5 with y and z set to 0.
        float yAxis = event.values.length > 1 ? event.values[1] : 0;  // Ensure we have at least 2 values
        float zAxis = event.values.length > 2 ? event.values[2] : 0;  // Ensure we have 3 values if applicable

        // Update the sensor data view
        sensorDataView.setValues(sensorName, xAxis, yAxis, zAxis);
        // In AccelerometerView, that 5.0 moves the dot 500 px right of centre, clamped to 50 px
        // inside the right edge, with zero z giving the base radius of 50.
        accelView.setAcceleration(xAxis, yAxis, zAxis);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devpos);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorMap = new HashMap();
        // Keys are display labels, and each value is true only when getDefaultSensor finds a
        // sensor of that type.
        sensorMap.put("Magnetometer", sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null);
        sensorMap.put("Proximity Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null);
        sensorMap.put("Game Rotation Vector", sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) != null);
        sensorMap.put("Geomagnetic Rotation Vector", sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) != null);

        sensorList = findViewById(R.id.senslstv);
        sensorDataView = findViewById(R.id.sensorDataView);
        accelView = findViewById(R.id.Senscustview);

        SensorAdapter adapter = new SensorAdapter(this, sensorMap);
        sensorList.setAdapter(adapter);

        // The dispatcher gets this activity and the same adapter that backs the list.
        sensorList.setOnItemClickListener(new ItemClickDispatcher(this, 5, adapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering this listener stops all sensor updates it receives while the activity is
        // paused.
        sensorManager.unregisterListener(this);
    }
}
