package unnamed;

import java.io.File;

/** The file of a landscape's thumbnail. */
public class ThumbnailFile {
    public final String path;

    public ThumbnailFile(String path) {
        this.path = path;
    }

    /** Makes the thumbnail's folder, so the thumbnail can be written. */
    public void prepare() {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }
}
