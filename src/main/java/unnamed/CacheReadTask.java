/*
 * Reads a file's whole contents as UTF-8 text when started, ending with done() on success or with
 * errorFinish on an I/O failure.
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads a cached weather file into result (ValueFactory kind 4); a missing file leaves it null. */
public class CacheReadTask extends ImageLoadTask {
    public final String path;
    public String result;

    public CacheReadTask(String path) {
        this.path = path;
    }

    @Override
    public void doStart() {
        try {
            File file = path != null ? new File(path) : null;
            // A null path, a missing file or a directory is no error: result stays null and done()
            // still runs.
            if (file != null && file.isFile()) {
                result = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            errorFinish(new rs.core.RsError("cacheRead", e.getMessage(), e));
            return;
        }
        done();
    }
}
