package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/** A finished brush stroke of the sky cutout editor: its path, the paint it was drawn with, its pen type. */
public final class PathRecord {
    public final Path path;
    public final Paint paint;
    public final int type;

    public PathRecord(Path path, Paint paint, int type) {
        this.path = path;
        this.paint = paint;
        this.type = type;
    }
}
