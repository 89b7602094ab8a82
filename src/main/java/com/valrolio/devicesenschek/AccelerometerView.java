package com.valrolio.devicesenschek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one filled dot whose position follows x and y and whose size follows z.
 */
public class AccelerometerView extends View {
    public Paint paint;
    public float accelX, accelY, accelZ;

    public AccelerometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        accelX = accelY = accelZ = 0;
    }

    /**
     * Stores the readings and schedules a redraw, so onDraw uses the newest values on its next
     * pass.
     */
    public void setAcceleration(float x, float y, float z) {
        accelX = x;
        accelY = y;
        accelZ = z;
        invalidate();  // Redraw the view
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Basic representation of acceleration
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // Scale values to fit the view
        float radiusX = accelX * 100;  // Scaled X acceleration
        float radiusY = accelY * 100;  // Scaled Y acceleration

        // Draw a dot based on the acceleration values
        float radius = Math.abs(accelZ * 10) + 50;  // Scale the Z acceleration for the radius

        // Make sure the dot stays within bounds
        float posX = Math.max(50, Math.min(centerX + radiusX, getWidth() - 50));
        float posY = Math.max(50, Math.min(centerY + radiusY, getHeight() - 50));

        // Draw the acceleration vector
        canvas.drawCircle(posX, posY, radius, paint);
    }
}
