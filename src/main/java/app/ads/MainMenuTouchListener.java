/*
 * Handles touches on the main screen's seven buttons, selected by the index passed in. Each button
 * swaps drawables, and most also swap text color, on ACTION_DOWN to look pressed. On ACTION_UP it
 * restores its look and starts a screen for result with request code 0: system info,
 * abbreviations, all sensors, motion, position, environment or other sensors.
 */
package app.ads;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.devicesenschek.ActAbb;
import com.valrolio.devicesenschek.ActAll;
import com.valrolio.devicesenschek.ActEnv;
import com.valrolio.devicesenschek.ActMot;
import com.valrolio.devicesenschek.ActOth;
import com.valrolio.devicesenschek.ActPos;
import com.valrolio.devicesenschek.ActSys;
import com.valrolio.devicesenschek.DeviceSensChek;
import com.valrolio.devicesenschek.R;

// (main activity) touch events depending on the button
public final class MainMenuTouchListener implements View.OnTouchListener {

    /**
     * 0 is system info, 1 abbreviations, 2 all sensors, 3 motion, 4 position and 5 environment;
     * any other value is treated as other sensors.
     */
    public final int buttonIndex;
    /**
     * Supplies both the views whose look changes and, through its instance field, the context for
     * each Intent.
     */
    public final DeviceSensChek activity;

    public MainMenuTouchListener(DeviceSensChek act, int position) {
        buttonIndex = position;
        activity = act;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Each case returns true on every action, so the view stays the gesture's target until
        // ACTION_UP; other actions such as ACTION_MOVE change nothing.
        switch (this.buttonIndex) {
            case 0: // click on system info button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Resource id 0 removes the background, so the key area goes blank while the
                    // outer area shows the pressed drawable.
                    activity.systemKeyLayout.setBackgroundResource(0);
                    activity.systemText.setTextColor(Color.LTGRAY);
                    activity.systemLayout.setBackgroundResource(R.drawable.selk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.systemKeyLayout.setBackgroundResource(R.drawable.backborderrev);
                    activity.systemText.setTextColor(Color.BLACK);
                    activity.systemLayout.setBackgroundResource(R.drawable.sel);
                    // Request code 0 is shared by all seven buttons, so a result cannot be told
                    // apart by its code alone.
                    activity.startActivityForResult(new Intent(activity.instance, ActSys.class), 0);
                }
                return true;

            case 1:  // abbreviations button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The abbreviations button changes only its own drawable, with no text color
                    // swap.
                    activity.abbreviationLayout.setBackgroundResource(R.drawable.abbk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.abbreviationLayout.setBackgroundResource(R.drawable.abb);
                    activity.startActivityForResult(new Intent(activity.instance, ActAbb.class), 0);
                }
                return true;

            case 2: // view all sensors styles button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // In this case the select layout takes the pressed drawable and the outer
                    // layout is cleared.
                    activity.allSelectLayout.setBackgroundResource(R.drawable.selk);
                    activity.allLayout.setBackgroundResource(0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.allSelectLayout.setBackgroundResource(R.drawable.sel);
                    activity.allLayout.setBackgroundResource(R.drawable.backborderrev);
                    activity.startActivityForResult(new Intent(activity.instance, ActAll.class), 0);
                }
                return true;

            case 3: // motion sensors button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.motionKeyLayout.setBackgroundResource(R.drawable.selk);
                    activity.motionText.setTextColor(Color.LTGRAY);
                    // Motion's key layout gets the pressed drawable while its main layout is
                    // cleared, the reverse of the system button's pairing.
                    activity.motionMainLayout.setBackgroundResource(0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.motionKeyLayout.setBackgroundResource(R.drawable.sel);
                    activity.motionText.setTextColor(Color.BLACK);
                    activity.motionMainLayout.setBackgroundResource(R.drawable.backborderrev);
                    activity.startActivityForResult(new Intent(activity.instance, ActMot.class), 0);
                }
                return true;

            case 4:  // position sensors button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Position and environment follow the system button's pattern: the outer
                    // layout is cleared, the key layout is pressed and the text turns light gray.
                    activity.positionLayout.setBackgroundResource(0);
                    activity.positionText.setTextColor(Color.LTGRAY);
                    activity.positionKeyLayout.setBackgroundResource(R.drawable.selk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.positionLayout.setBackgroundResource(R.drawable.backborderrev);
                    activity.positionText.setTextColor(Color.BLACK);
                    activity.positionKeyLayout.setBackgroundResource(R.drawable.sel);
                    activity.startActivityForResult(new Intent(activity.instance, ActPos.class), 0);
                }
                return true;

            case 5:  //  environment sensors button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.environmentLayout.setBackgroundResource(0);
                    activity.environmentText.setTextColor(Color.LTGRAY);
                    activity.environmentKeyLayout.setBackgroundResource(R.drawable.selk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.environmentLayout.setBackgroundResource(R.drawable.backborderrev);
                    activity.environmentText.setTextColor(Color.BLACK);
                    activity.environmentKeyLayout.setBackgroundResource(R.drawable.sel);
                    activity.startActivityForResult(new Intent(activity.instance, ActEnv.class), 0);
                }
                return true;

            default: // other sensors button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Other sensors clears its key layout and presses its main layout, the reverse
                    // of the motion button's pairing.
                    activity.otherKeyLayout.setBackgroundResource(0);
                    activity.otherText.setTextColor(Color.LTGRAY);
                    activity.otherMainLayout.setBackgroundResource(R.drawable.selk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // ACTION_UP puts the border back on the key layout and the selector back on
                    // the main layout before leaving the screen.
                    activity.otherKeyLayout.setBackgroundResource(R.drawable.backborderrev);
                    activity.otherText.setTextColor(Color.BLACK);
                    activity.otherMainLayout.setBackgroundResource(R.drawable.sel);
                    activity.startActivityForResult(new Intent(activity.instance, ActOth.class), 0);
                }
                return true;
        }
    }
}
