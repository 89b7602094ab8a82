/*
 * Builds a portrait screen that lists twenty-four named sensor types, each paired with whether the
 * device offers a default sensor of that type, and hands that map to a SensorAdapter for the list.
 * It then starts the ads SDK, defers banner setup to a PostedTask on the ad container, and
 * attaches a SensorShareTouchListener to the root layout. The SensorEventListener callbacks are
 * empty. The lifecycle overrides pass pause, resume and destroy on to the banner only when adView
 * is set.
 */
package com.valrolio.devicesenschek;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.ads.PostedTask;
import app.ads.SensorShareTouchListener;

import app.ui.SensorAdapter;
import ui.BaseActivity;

import java.util.HashMap;

import sdk.AdsInitializer;

import adview.AdBannerView;

import app.ads.NoOpCallback;

public class ActAll extends BaseActivity implements SensorEventListener {

    public ListView sensorList;
    public SensorManager sensorManager;
    /**
     * Raw HashMap from display name to Boolean availability. Keys must stay unique, since a
     * repeated name would overwrite the earlier entry, and a HashMap keeps no insertion order, so
     * the order of the puts below is not carried into the map.
     */
    public HashMap sensorMap;
    public static final int DEFAULT_INDEX = 0;
    public AdBannerView adView;
    public FrameLayout adContainer;
    public RelativeLayout rootLayout;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not needed for now
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Not needed for now
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devall);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rootLayout = findViewById(R.id.layrap);
        sensorList = findViewById(R.id.senslstv);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Initialize sensor availability map
        sensorMap = new HashMap();

        // Check for each sensor type
        sensorMap.put("Accelerometer", sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null);
        // getDefaultSensor returns null when the device has no sensor of the type, so each value
        // is true only if a default sensor exists. These checks only read availability; nothing is
        // registered for updates.
        sensorMap.put("Gyroscope", sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null);
        sensorMap.put("Gravity Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null);
        sensorMap.put("Linear Acceleration Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) != null);
        sensorMap.put("Rotation Vector Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null);
        sensorMap.put("Significant Motion Detector", sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION) != null);
        sensorMap.put("Step Detector", sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null);
        sensorMap.put("Step Counter", sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null);
        sensorMap.put("Ambient Temperature Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE) != null);
        sensorMap.put("Light Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null);
        sensorMap.put("Pressure Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null);
        sensorMap.put("Proximity Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null);
        sensorMap.put("Relative Humidity Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY) != null);
        sensorMap.put("Magnetic Field Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null);
        sensorMap.put("Uncalibrated Accelerometer", sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED) != null);
        sensorMap.put("Uncalibrated Gyroscope", sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED) != null);
        sensorMap.put("Game Rotation Vector Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) != null);
        sensorMap.put("Geomagnetic Rotation Vector Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) != null);
        sensorMap.put("Heart Rate Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE) != null);
        sensorMap.put("Motion Detect Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null);
        sensorMap.put("Stationary Detect Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_STATIONARY_DETECT) != null);
        sensorMap.put("Pose 6DOF Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_POSE_6DOF) != null);
        sensorMap.put("Low Latency Offbody Detect Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_LOW_LATENCY_OFFBODY_DETECT) != null);
        sensorMap.put("Orientation Sensor", sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null);


        // Create and set the adapter with the map of sensors
        SensorAdapter adapter = new SensorAdapter(this, sensorMap);
        // The adapter is built after every put, so it receives the complete map. No item-click
        // listener is set on this list, unlike the category screens.
        sensorList.setAdapter(adapter);

        // Initialize the ads SDK
        AdsInitializer.initialize(this, new NoOpCallback(0));

        adContainer = findViewById(R.id.ad_view_container);
        // post queues the task on the UI thread to run after onCreate returns, once the container
        // is attached, instead of during setup. The ads SDK initialization above has already been
        // started by then.
        adContainer.post(new PostedTask(19, this));

        // Touches on the root layout, rather than on list rows, go to this share listener, which
        // is built with index 1 and this activity.
        rootLayout.setOnTouchListener(new SensorShareTouchListener(1, this));
    }

    @Override
    public void onPause() {
        // Nothing in onCreate assigns adView, so the null check below skips the banner call while
        // it is still null. The same guard appears in onResume and onDestroy.
        super.onPause();

        // Pausa el anuncio del banner:
        if (adView != null) {
            adView.pause();
            }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reanuda el anuncio del banner:
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Descartar recursos del anuncio del banner:
        if (adView != null) {
            adView.destroy();
        }
        // super.onDestroy runs last, after the banner has been released. When adView is null, only
        // this call runs.
        super.onDestroy();
    }

}
