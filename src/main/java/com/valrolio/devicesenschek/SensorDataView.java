/*
 * Compound LinearLayout that inflates sensor_data_view into itself and shows either a title with
 * X, Y and Z readings or a single message with the axis rows hidden.
 */
package com.valrolio.devicesenschek;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SensorDataView extends LinearLayout {
    public TextView titleView;
    public TextView xAxisView;
    public TextView yAxisView;
    public TextView zAxisView;

    public SensorDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children to this view, which lets the
        // findViewById calls below find them.
        inflate(context, R.layout.sensor_data_view, this);
        titleView = findViewById(R.id.sensorDataTitle);
        xAxisView = findViewById(R.id.sensorXAxis);
        yAxisView = findViewById(R.id.sensorYAxis);
        zAxisView = findViewById(R.id.sensorZAxis);
    }

    public final void setValues(String title, float xAxis, float yAxis, float zAxis) {
        titleView.setText(title);
        // Float concatenation uses Java's default formatting, e.g. 9.81f shows as "X-axis: 9.81".
        xAxisView.setText(("X-axis: " + xAxis));
        yAxisView.setText(("Y-axis: " + yAxis));
        zAxisView.setText(("Z-axis: " + zAxis));
    }

    /**
     * Hides the three axis rows with GONE. setValues never makes them visible again, so they stay
     * hidden after this call.
     */
    public void setText(String succsessful) {
        titleView.setText(succsessful);
        xAxisView.setVisibility(View.GONE);
        yAxisView.setVisibility(View.GONE);
        zAxisView.setVisibility(View.GONE);
    }
}
