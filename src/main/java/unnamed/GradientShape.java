package unnamed;

/**
 * A quad filled with a gradient (the shade above the event box). direction tells where the
 * gradient runs to (3: down); vertices are the four corners (x, y) of the quad, shapeWidth and
 * shapeHeight the pixel size they were built for.
 */
public class GradientShape extends DisplayObject {
    public int direction;
    public int shapeWidth = -1;
    public int shapeHeight = -1;
    public final float[] vertices = new float[8];
}
