/*
 * Records finger strokes as paths in a PathController and draws them on each onDraw. A touch-down
 * resets the controller's shared live path at the finger, each move extends it, and touch-up
 * snapshots path and paint into a PathRecord appended to pathRecords, then runs onStroke if set.
 */
package yo.skyeraser.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.PathController;
import unnamed.PathRecord;

/**
 * The sky cutout editor's drawing surface: a finger draws brush strokes (pen type 1, the sky
 * painted) into its PathController, which it draws; each finished stroke becomes a PathRecord and
 * is told to onStroke.
 */
public class DrawingView extends View {
    public final PathController pathController = new PathController(this);
    public Runnable onStroke;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pen type 1 and a 24-pixel stroke are set once here; each record copies the values
        // current when its stroke ends.
        pathController.setPenType(1);
        pathController.strokePaint.setStrokeWidth(24f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        pathController.drawPaths(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Path path = pathController.path;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pathController.drawing = true;
                path.reset();
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                // Path and Paint are copied because the live path is reset on the next line and
                // reused for the next stroke; storing it directly would leave the record empty.
                pathController.pathRecords.add(new PathRecord(new Path(path), new Paint(pathController.strokePaint), pathController.penType));
                path.reset();
                pathController.drawing = false;
                if (onStroke != null) {
                    onStroke.run();
                }
                break;
            default:
                // Other actions, such as a cancel or extra pointers, are not consumed and trigger
                // no redraw.
                return false;
        }
        // Redraws after every handled event so the live stroke follows the finger.
        invalidate();
        return true;
    }
}
