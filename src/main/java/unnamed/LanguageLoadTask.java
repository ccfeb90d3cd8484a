package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import rs.core.MpLoggerKt;

/**
 * Loads the translations of a language into Strings.bundles: the asset "lang/<language>.json", an
 * object of key to text. Without that asset the bundle is empty (texts show their keys).
 */
public final class LanguageLoadTask extends ImageLoadTask {
    public final String language;

    public LanguageLoadTask(String language) {
        this.language = language;
    }

    @Override
    public void doStart() {
        HashMap<String, String> bundle = new HashMap<>();
        try (InputStream in = AppContext.get().getAssets().open("lang/" + language + ".json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> e : JsonUtils.asObject(JsonUtils.parse(text)).entrySet()) {
                bundle.put(e.getKey(), ((JsonPrimitive) e.getValue()).getContent());
            }
        } catch (IOException e) {
            MpLoggerKt.log("LanguageLoadTask", "no translations for " + language);
        }
        Strings.bundles.put(language, bundle);
        done();
    }
}
