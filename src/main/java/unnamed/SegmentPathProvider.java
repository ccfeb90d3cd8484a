package unnamed;

import android.graphics.Path;

/** Gives the path drawn for one segment, from its start point to its end point. */
public abstract class SegmentPathProvider {
    public abstract Path getPath(float xStart, float yStart, float xEnd, float yEnd);
}
