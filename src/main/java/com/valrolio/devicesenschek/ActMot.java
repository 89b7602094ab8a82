/*
 * Shows motion-sensor availability as a list and renders readings for one selected sensor.
 * onCreate builds a name-to-availability map of eight motion types for a SensorAdapter and sends
 * list taps to an ItemClickDispatcher. onSensorChanged acts only on events whose sensor is the one
 * held in the sensor field. Significant-motion and step types show a label with a single value.
 * Other types show three axes and also move the AccelerometerView dot. onPause unregisters this
 * listener.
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

public class ActMot extends BaseActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor; // Declare the sensor object here
    public ListView sensorList;
    public SensorDataView sensorDataView;
    public AccelerometerView accelView;
    public HashMap sensorMap;
    public String sensorName;
    /**
     * -1 means no baseline has been taken yet. The step counter's total is never negative, so the
     * first reading always replaces it.
     */
    public float stepOffset = -1;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not needed for now
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Handle sensor data changes for multiple sensors
        if (event.sensor == sensor) {
            // The held sensor's type equals the event's type, because the check above admits only
            // that sensor.
            switch (sensor.getType()) {
                case Sensor.TYPE_SIGNIFICANT_MOTION:
                    sensorDataView.setValues("Significant Motion", 1, 0, 0);
                    break;
                case Sensor.TYPE_STEP_DETECTOR:
                    sensorDataView.setValues("Step Detected", 1, 0, 0);
                    break;
                case Sensor.TYPE_STEP_COUNTER:
                    // Step count starts from boot, subtract offset to get steps since the first reading
                    if (stepOffset < 0) {
                        // The baseline comes from the first event only and is not reset in
                        // onPause, so counts keep running from that reading for the life of this
                        // activity instance.
                        stepOffset = event.values[0];
                    }
                    // For example, a first event of 1200 sets the offset to 1200 and shows 0; a
                    // later event of 1215 shows 15.
                    float steps = event.values[0] - stepOffset;
                    sensorDataView.setValues("Step Count", steps, 0, 0);
                    break;
                default:
                    // For other sensors (accelerometer, gyroscope, etc.)
                    float xAxis = event.values[0];
                    float yAxis = event.values[1];
                    // values[1] is read unconditionally, so this path expects at least two values.
                    // z falls back to 0 for sensors that report only two.
                    float zAxis = event.values.length > 2 ? event.values[2] : 0;

                    sensorDataView.setValues(sensorName, xAxis, yAxis, zAxis);
                    // AccelerometerView shifts its dot by x*100 and y*100 pixels from the centre,
                    // clamped to stay 50 px inside the edges, and sizes it at |z*10|+50. For
                    // example, a z of about 9.8 gives a radius of about 148.
                    accelView.setAcceleration(xAxis, yAxis, zAxis);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devmot);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorMap = new HashMap();
        sensorMap.put("Accelerometer", sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null);
        sensorMap.put("Gyroscope", sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null);
        sensorMap.put("Gravity Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null);
        sensorMap.put("Linear Acceleration Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) != null);
        sensorMap.put("Rotation Vector Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null);
        sensorMap.put("Significant Motion Detector", sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION) != null);
        sensorMap.put("Step Detector", sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null);
        sensorMap.put("Step Counter", sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null);

        sensorList = findViewById(R.id.senslstv);
        sensorDataView = findViewById(R.id.sensorDataView);
        accelView = findViewById(R.id.Senscustview);

        SensorAdapter adapter = new SensorAdapter(this, sensorMap);
        sensorList.setAdapter(adapter);

        // The same adapter instance that backs the list is handed to the dispatcher, together with
        // this activity.
        sensorList.setOnItemClickListener(new ItemClickDispatcher(this, 3, adapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering this listener stops every sensor stream it receives while the activity is
        // paused.
        sensorManager.unregisterListener(this);
    }
}
