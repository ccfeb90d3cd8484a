package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Places a copy of a pattern path between the start and the end point of each requested segment.
 * The pattern is normalized once so that it starts at the origin, has unit length and lies on the x axis.
 */
public final class TransformedPathEffect extends SegmentPathProvider {
    public final Matrix matrix;
    public final Path transformedPath;

    public TransformedPathEffect(Path transformedPath) {
        this.transformedPath = new Path();
        this.matrix = new Matrix();

        PathMeasure pathMeasure = new PathMeasure(transformedPath, false);
        float pathLength = pathMeasure.getLength();
        float[] pos = new float[2];
        float xend, yend; // end point
        float xstart, ystart; // start point
        pathMeasure.getPosTan(pathLength, pos, null);
        xend = pos[0];
        yend = pos[1];
        pathMeasure.getPosTan(0.0f, pos, null);
        xstart = pos[0];
        ystart = pos[1];

        // A pattern that ends where it starts has zero chord length, so it could be neither scaled
        // nor rotated.
        if (xstart == xend && ystart == yend) {
            Errors.fail("pattern must not end at the starting point");
            throw null;
        }

        matrix.setTranslate(-xstart, -ystart);
        float dx = xend - xstart;
        float dy = yend - ystart;
        // Inverse chord length. Example: start (10, 0) and end (10, 20) are translated to the
        // origin, scaled by 1/20 and rotated by -90 degrees, so the end lands on (1, 0).
        float dist = 1.0f / (float) Math.sqrt(dy * dy + dx * dx);
        matrix.postScale(dist, dist);
        matrix.postRotate((float) Math.toDegrees(-Math.atan2(dy, dx)));

        transformedPath.transform(matrix, this.transformedPath);
    }

    @Override
    public final Path getPath(float xBase1, float yBase1, float xBase2, float yBase2) {
        float dx = xBase2 - xBase1;
        float dy = yBase2 - yBase1;
        float dist = (float) Math.sqrt(dy * dy + dx * dx);
        double angle = Math.atan2(dy, dx);
        matrix.setScale(dist, dist);
        matrix.postRotate((float) Math.toDegrees(angle));
        matrix.postTranslate(xBase1, yBase1);
        Path newPath = new Path();
        transformedPath.transform(matrix, newPath);
        return newPath;
    }
}
