// Stand-in for the Material date picker's calendar: its selector (1 days, 2 years).
package com.google.android.material.datepicker;

import android.view.View;

public class MaterialCalendar {
    public int calendarSelector;
    public View dayFrame;
    public View yearFrame;

    /** Switches to the mode and shows that mode's view alone. */
    public void setSelector(int mode) {
        calendarSelector = mode;
        dayFrame.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        yearFrame.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }
}
