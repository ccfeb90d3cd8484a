package unnamed;

import kotlinx.serialization.json.JsonObject;

/** A task that loads a JSON object into json. */
public abstract class JsonSource extends ImageLoadTask {
    public JsonObject json;
}
