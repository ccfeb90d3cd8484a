package yo.skyeraser.core;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import unnamed.PathController;

/** The sky cutout editor's drawing surface: it draws its PathController's strokes. */
public class DrawingView extends View {
    public final PathController pathController = new PathController(this);

    public DrawingView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        pathController.drawPaths(canvas);
    }
}
