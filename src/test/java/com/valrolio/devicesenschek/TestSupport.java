/*
 * Provides helpers that tests call in place of real input: touches dispatched straight to views,
 * drawables read back from their source resource ids, activities built through setup(), and
 * started intents read from shadows. The sensor manager is the application's own service, so
 * sensors added in a test are visible to each screen that test opens, and send() reaches its
 * registered listeners.
 */
package com.valrolio.devicesenschek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Shared steps of the tests: touches, screens, sensors and the main looper. */
final class TestSupport {

    static void touch(View view, int action) {
        // Builds a MotionEvent at (0, 0) with zero times and meta state and dispatches it through
        // the view, so the view's touch listener sees it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        // setup() runs the lifecycle through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(screen).setup();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return start(screen).get();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent that a chooser started by the activity offers. */
    static Intent chosen(Activity activity) {
        Intent chooser = nextStarted(activity);
        // Returns the intent the chooser wraps in EXTRA_INTENT; this fails with
        // NullPointerException if nothing was started.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors()).addSensor(sensor);
        return sensor;
    }

    static void send(Sensor sensor, float... values) {
        // The timestamp is fixed at 1, and the values array is passed as given.
        shadowOf(sensors()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    /** Taps the list's row of that name through the list's own click listener. */
    static void pick(ListView list, String name) {
        // Matches name against getItem(), so this works only for adapters whose items equal the
        // row names. The click uses a freshly built row view with id equal to the position, and an
        // AssertionError is thrown if no row matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("No row " + name);
    }
}
