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

/**
 * Screen for heart rate, proximity and gravity, each shown as text and as a dot.
 */
public class ActOth extends BaseActivity implements SensorEventListener {

    public static final int DEFAULT_INDEX = 0;
    public SensorManager sensorManager;
    public ListView sensorList;
    public HashMap sensorMap;
    public Sensor sensor;
    public SensorDataView sensorDataView;
    public AccelerometerView accelView;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not needed for now
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Get the sensor type from the event's sensor
        Sensor sensor = event.sensor;
        int sensorType = sensor.getType();

        switch (sensorType) {
            case Sensor.TYPE_HEART_RATE: {
                float heartRate = event.values[0]; // Heart rate in bpm
                sensorDataView.setText("Heart Rate Sensor: " + heartRate + " bpm");
                // The heart rate drives the dot's x axis at 100 px per unit. 70 bpm would put it
                // 7000 px right of center, so the clamp pins it to the right edge.
                accelView.setAcceleration(heartRate, 0, 0); // For demonstration, show heart rate as acceleration
                break;
            }
            case Sensor.TYPE_PROXIMITY: {
                float distance = event.values[0]; // Proximity distance in cm (IR distance)
                sensorDataView.setText("IR Sensor: " + distance + " cm");
                // Example: 5 cm moves the dot 500 px right of center, which is clamped to width -
                // 50 on narrow views.
                accelView.setAcceleration(distance, 0, 0); // For demonstration, show IR distance as acceleration
                break;
            }
            case Sensor.TYPE_GRAVITY: {
                float x = event.values[0]; // X-axis of gravity
                float y = event.values[1]; // Y-axis of gravity
                // Gravity events are read as three axis values in m/s².
                float z = event.values[2]; // Z-axis of gravity
                sensorDataView.setText("Tilt Sensor: X=" + x + " m/s\u00b2, Y=" + y + " m/s\u00b2, Z=" + z + " m/s\u00b2");
                accelView.setAcceleration(x, y, z); // Set acceleration to visualize gravity vector
                break;
            }
            default:
                // Handle unknown sensor type
                sensorDataView.setText("Unknown sensor type: " + sensor.getType());
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devoth);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorMap = new HashMap();
        // Check for heart rate sensor
        sensorMap.put("Heart Rate Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE) != null);
        // Check for IR sensor (proximity sensor)
        sensorMap.put("Infrared Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null);
        // Check for tilt sensor (gravity sensor)
        sensorMap.put("Tilt Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null);

        sensorList = findViewById(R.id.senslstv);
        sensorDataView = findViewById(R.id.sensorDataView);  // Custom view for displaying sensor data
        accelView = findViewById(R.id.Senscustview);  // View for acceleration visualization

        SensorAdapter adapter = new SensorAdapter(this, sensorMap);
        sensorList.setAdapter(adapter);

        // Index 4 selects this screen's handling in the shared dispatcher.
        sensorList.setOnItemClickListener(new ItemClickDispatcher(this, 4, adapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // No readings update either view while paused.
        sensorManager.unregisterListener(this);  // Unregister the listener using 'this'
    }
}
