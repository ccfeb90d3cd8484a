// Stands in for the colorpicker library's ColorPanelView (com.jaredrummler:colorpicker, not served here).
package com.jaredrummler.android.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

/** A swatch of one colour inside a border; its hint is the colour's hex code. */
public class ColorPanelView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFF000000;
    private int borderColor = 0xFF6E6E6E;

    public ColorPanelView(Context context) {
        this(context, null);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2f);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    /** Shows the colour's hex code. */
    public void showHint() {
        Toast.makeText(getContext(), String.format("#%08X", color), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fill.setColor(color);
        border.setColor(borderColor);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, fill);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, border);
    }
}
