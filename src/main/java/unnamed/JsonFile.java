/*
 * Reads a whole file as UTF-8 JSON into json, then finishes the task; an open, read or parse
 * failure, or text that is not an object, ends the task with an error instead.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import rs.core.RsError;

/** Loads the JSON object of a file (an assets:// path or a file path). */
public final class JsonFile extends JsonSource {
    public final String path;

    public JsonFile(String path) {
        this.path = path;
    }

    @Override
    public void doStart() {
        try (InputStream in = path.startsWith("assets://")
                ? AppContext.get().getAssets().open(path.substring(9)) : new FileInputStream(path)) {
            json = JsonUtils.asObject(JsonUtils.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            errorFinish(new RsError("json", "JSON load error, path=" + path, e));
            return;
        }
        done();
    }
}
