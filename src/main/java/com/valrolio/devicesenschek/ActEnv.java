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
 * Environment screen: lists light, pressure, humidity and temperature sensors, and shows the
 * latest reading as text.
 */
public class ActEnv extends BaseActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor;  // Declare sensor
    public ListView sensorList;
    public SensorDataView sensorDataView;  // Declare the custom view here
    public HashMap sensorMap;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not needed for now
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Dispatches on the event's own sensor type, so a reading from any registered environment
        // sensor updates the text. Other types fall through and leave the text as it was.
        int sensorType = event.sensor.getType();

        switch (sensorType) {
            case Sensor.TYPE_LIGHT: {
                // Each of these four sensors reports a single value, so only values[0] is read.
                float lightLevel = event.values[0]; // Light level in lux
                sensorDataView.setText("Light Level: " + lightLevel + " lx");
                break;
            }
            case Sensor.TYPE_PRESSURE: {
                float pressure = event.values[0]; // Pressure in hPa
                sensorDataView.setText("Pressure: " + pressure + " hPa");
                break;
            }
            case Sensor.TYPE_RELATIVE_HUMIDITY: {
                float humidity = event.values[0]; // Humidity in %
                sensorDataView.setText("Humidity: " + humidity + "%");
                break;
            }
            case Sensor.TYPE_AMBIENT_TEMPERATURE: {
                float temperature = event.values[0]; // Temperature in \u00b0C
                sensorDataView.setText("Ambient Temperature: " + temperature + "\u00b0C");
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devenv);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // These keys are the labels the adapter shows, and they differ from ActAll's ("Humidity
        // Sensor", "Thermometer"). Entry order is not kept.
        sensorMap = new HashMap();

        // Check for available sensors

        // Light Sensor
        sensorMap.put("Light Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null);

        // Pressure Sensor
        sensorMap.put("Pressure Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null);

        // Humidity Sensor
        sensorMap.put("Humidity Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY) != null);

        // Ambient Temperature Sensor (Thermometer)
        sensorMap.put("Thermometer", sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE) != null);

        // Initialize views
        sensorList = findViewById(R.id.senslstv);
        sensorDataView = findViewById(R.id.sensorDataView);

        // Initialize AccelerometerView, though it isn't used here
        AccelerometerView accelerometerView = findViewById(R.id.Senscustview);

        // Create and set the adapter with the map of sensors
        SensorAdapter adapter = new SensorAdapter(this, sensorMap);
        sensorList.setAdapter(adapter);

        // Set up the item click dispatcher to handle list item taps
        sensorList.setOnItemClickListener(new ItemClickDispatcher(this, 2, adapter));
    }


    @Override
    public void onPause() {
        super.onPause();
        // With the listener removed, no readings reach sensorDataView while the screen is paused.
        sensorManager.unregisterListener(this);  // Unregister the listener using 'this'
    }
}
