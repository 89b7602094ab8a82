// Stand-in for the Material date picker's calendar: Z, its mode (1 days, 2 years).
package com.google.android.material.datepicker;

import android.view.View;

public class k_2 {
    public int Z;
    public View dayFrame;
    public View yearFrame;

    /** Switches to the mode and shows that mode's view alone. */
    public void I(int mode) {
        Z = mode;
        dayFrame.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        yearFrame.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }
}
