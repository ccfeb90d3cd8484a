package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The provider of a weather record: its id, the name shown and the link to its page (url). */
public final class WeatherProvider {
    public String id;
    public String name;
    public String url;

    /** The provider of a "provider" JSON object; null when there is none. */
    public static WeatherProvider read(JsonElement json) {
        if (!(json instanceof kotlinx.serialization.json.JsonObject)) {
            return null;
        }
        WeatherProvider provider = new WeatherProvider();
        provider.id = JsonUtils.getString(json, "id");
        provider.name = JsonUtils.getString(json, "name");
        provider.url = JsonUtils.getString(json, "url");
        return provider;
    }
}
