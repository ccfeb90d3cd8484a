/*
 * Holds stroke state for drawing on a DrawingView: one live path drawn with strokePaint, plus a
 * list of recorded PathRecords, each with its own paint and type. drawPaths draws a preview of
 * them. commitResult redraws the records into an offscreen bitmap, masks that bitmap with a second
 * one through eraserPaint and draws the result onto the target canvas. popPath removes the newest
 * record, reset clears everything, and setPenType reconfigures strokePaint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;

import rs.core.MpLoggerKt;

import yo.skyeraser.core.DrawingView;

public final class PathController {

    public final Path path;
    public final Paint strokePaint;
    public final Paint maskPaint;
    public final Paint eraserPaint;
    public final PorterDuffXfermode srcXfermode;
    /**
     * Holds PathRecord items; the raw list is cast on each read.
     */
    public final ArrayList pathRecords = new ArrayList();
    public Layer layer;
    public int penType;
    public boolean drawing;

    public PathController(DrawingView drawingView) {
        this.view = drawingView;
        path = new Path();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        paint.setAntiAlias(false);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        strokePaint.setAntiAlias(false);

        eraserPaint = new Paint();
        // DST_IN keeps destination pixels only where the drawn source has alpha, so it works as a
        // mask in commitResult.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        maskPaint = new Paint();

        srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        new Canvas();
    }

    public final void drawPaths(Canvas canvas) {
        // The live path is drawn first, so recorded paths land on top of it in insertion order.
        canvas.drawPath(path, strokePaint);
        ArrayList arrayList = pathRecords;
        int i = 0;
        for (int size = arrayList.size(); i < size; i++) {
            PathRecord pathRecord = (PathRecord) arrayList.get(i);
            canvas.drawPath(pathRecord.path, pathRecord.paint);
        }
    }

    public final void commitResult(Canvas canvas, Bitmap bitmap, Bitmap bitmap2) {
        MpLoggerKt.p("PathController", "drawResult");
        // Clears the caller's bitmap to transparent, so earlier contents never leak into the
        // committed result.
        bitmap.eraseColor(0);
        Canvas canvas2 = new Canvas(bitmap);
        Paint paint = new Paint();
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        ArrayList arrayList = pathRecords;
        int i = 0;
        for (int size = arrayList.size(); i < size; i++) {
            PathRecord pathRecord = (PathRecord) arrayList.get(i);
            // Each copy of a record's paint is forced to SRC, so a later record overwrites pixels
            // instead of blending; records of type 2 are also drawn straight onto the target with
            // their own paint.
            paint.set(pathRecord.paint);
            paint.setXfermode(porterDuffXfermode);
            canvas2.drawPath(pathRecord.path, paint);
            if (pathRecord.type == 2) {
                canvas.drawPath(pathRecord.path, pathRecord.paint);
            }
        }
        // The offscreen layer is masked by bitmap2 and then drawn over the target canvas with
        // default blending.
        canvas2.drawBitmap(bitmap2, 0.0f, 0.0f, eraserPaint);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    public final void popPath() {
        MpLoggerKt.p("PathController", "popPathRecord");
        ArrayList arrayList = pathRecords;
        // Removing from an empty list is a no-op rather than an exception.
        if (!arrayList.isEmpty())
            arrayList.remove(arrayList.size() - 1);
    }

    public final void reset() {
        MpLoggerKt.p("PathController", "reset");
        pathRecords.clear();
        path.reset();
    }

    public final void setPenType(int type) {
        MpLoggerKt.p("PathController", String.format("setPenType: type=%d", type));
        penType = type;

        switch (type) {
            // Type 1 uses SRC_ATOP, which paints only over existing opaque pixels; type 2 uses
            // colour 0 with SRC, which writes transparent pixels; any other type is stored but
            // leaves the paint unchanged.
            case 1:
                strokePaint.setColor(-2359296);
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                break;
            case 2:
                strokePaint.setColor(0);
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                break;
        }
    }

    public final DrawingView view;


}
