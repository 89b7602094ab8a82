/*
 * Tests the sensor screens against sensors added to Robolectric's SensorManager shadow. The
 * all-sensors list marks only the added sensors and shares that list. Each category screen shows
 * the tapped sensor's readings in sensorDataView and its accel view, and hides the view for a
 * sensor the device lacks. send() reaches the registered listeners, so what a screen shows depends
 * on the row picked last.
 */
package com.valrolio.devicesenschek;

import static com.valrolio.devicesenschek.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SensorScreensTest {

    @Test
    public void allSensorsMarksWhatTheDeviceHasAndSharesTheList() {
        addSensor(Sensor.TYPE_ACCELEROMETER);
        ActAll screen = open(ActAll.class);
        ListAdapter rows = screen.sensorList.getAdapter();
        // The list always has 24 rows, and only the added accelerometer gets sensok. The first
        // assertEquals argument names the failing row.
        assertEquals(24, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, screen.sensorList);
            String name = ((TextView) row.findViewById(R.id.sensorName)).getText().toString();
            int icon = shadowOf(((ImageView) row.findViewById(R.id.sensorStatus)).getDrawable()).getCreatedFromResId();
            assertEquals(name, name.equals("Accelerometer") ? R.drawable.sensok : R.drawable.sensno, icon);
        }

        // The report area shows rapk while pressed and rap after release; the share chooser is
        // found after the release.
        touch(screen.rootLayout, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.rapk, background(screen.rootLayout));
        touch(screen.rootLayout, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.rap, background(screen.rootLayout));
        Intent shared = chosen(screen);
        assertEquals("text/plain", shared.getType());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text holds one "name: true/false" line per row, 24 in all.
        assertEquals(24, text.split("\n").length);
        assertTrue(text.contains("Accelerometer: true\n"));
        assertTrue(text.contains("Gyroscope: false\n"));
    }

    @Test
    public void motionShowsTheTappedSensorsReadingsUntilPaused() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor steps = addSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor motion = addSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
        ActivityController<ActMot> controller = start(ActMot.class);
        ActMot screen = controller.get();

        pick(screen.sensorList, "Accelerometer");
        assertEquals(View.VISIBLE, screen.sensorDataView.getVisibility());
        // Values 1, 2, 3 appear as the X-axis and Z-axis texts, and the y value 2 reaches
        // accelView.accelY.
        send(accelerometer, 1f, 2f, 3f);
        assertEquals("Accelerometer", screen.sensorDataView.titleView.getText().toString());
        assertEquals("X-axis: 1.0", screen.sensorDataView.xAxisView.getText().toString());
        assertEquals("Z-axis: 3.0", screen.sensorDataView.zAxisView.getText().toString());
        assertEquals(2f, screen.accelView.accelY, 0f);

        pick(screen.sensorList, "Step Counter");
        // Counts of 100 then 105 show 5.0, the change between the readings rather than the raw
        // 105.
        send(steps, 100f);
        send(steps, 105f);
        assertEquals("Step Count", screen.sensorDataView.titleView.getText().toString());
        assertEquals("X-axis: 5.0", screen.sensorDataView.xAxisView.getText().toString());

        pick(screen.sensorList, "Significant Motion Detector");
        // A significant-motion reading of 7 still shows 1.0.
        send(motion, 7f);
        assertEquals("Significant Motion", screen.sensorDataView.titleView.getText().toString());
        assertEquals("X-axis: 1.0", screen.sensorDataView.xAxisView.getText().toString());

        // No gyroscope was added, so picking its row hides the data view.
        pick(screen.sensorList, "Gyroscope");
        assertEquals(View.GONE, screen.sensorDataView.getVisibility());

        pick(screen.sensorList, "Accelerometer");
        // After pause the screen must no longer be registered as a listener.
        controller.pause();
        assertFalse(shadowOf(sensors()).hasListener(screen));
    }

    @Test
    public void positionEnvironmentAndOtherShowTheirReadings() {
        Sensor proximity = addSensor(Sensor.TYPE_PROXIMITY);
        Sensor light = addSensor(Sensor.TYPE_LIGHT);
        Sensor heart = addSensor(Sensor.TYPE_HEART_RATE);
        Sensor gravity = addSensor(Sensor.TYPE_GRAVITY);

        ActPos position = open(ActPos.class);
        pick(position.sensorList, "Proximity Sensor");
        // A proximity reading of 4 leaves the Y-axis at 0.0 and moves accelView.accelX to 4.
        send(proximity, 4f);
        assertEquals("Proximity Sensor", position.sensorDataView.titleView.getText().toString());
        assertEquals("Y-axis: 0.0", position.sensorDataView.yAxisView.getText().toString());
        assertEquals(4f, position.accelView.accelX, 0f);
        pick(position.sensorList, "Magnetometer");
        assertEquals(View.GONE, position.sensorDataView.getVisibility());

        ActEnv environment = open(ActEnv.class);
        pick(environment.sensorList, "Light Sensor");
        send(light, 12f);
        // For light, the value goes into the title with lx, and the X-axis row is hidden.
        assertEquals("Light Level: 12.0 lx", environment.sensorDataView.titleView.getText().toString());
        assertEquals(View.GONE, environment.sensorDataView.xAxisView.getVisibility());
        pick(environment.sensorList, "Thermometer");
        assertEquals(View.GONE, environment.sensorDataView.getVisibility());

        ActOth other = open(ActOth.class);
        pick(other.sensorList, "Heart Rate Sensor");
        send(heart, 70f);
        assertEquals("Heart Rate Sensor: 70.0 bpm", other.sensorDataView.titleView.getText().toString());
        pick(other.sensorList, "Tilt Sensor");
        // The Tilt Sensor row is fed by the gravity sensor; its z value 9 reaches
        // accelView.accelZ.
        send(gravity, 1f, 2f, 9f);
        assertEquals("Tilt Sensor: X=1.0 m/s\u00b2, Y=2.0 m/s\u00b2, Z=9.0 m/s\u00b2",
                other.sensorDataView.titleView.getText().toString());
        assertEquals(9f, other.accelView.accelZ, 0f);
        // A light reading reaching the Other screen shows "Unknown sensor type: 5", where 5 is
        // Sensor.TYPE_LIGHT.
        send(light, 3f);
        assertEquals("Unknown sensor type: 5", other.sensorDataView.titleView.getText().toString());
    }
}
