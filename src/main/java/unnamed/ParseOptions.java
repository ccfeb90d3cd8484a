package unnamed;

import kotlinx.serialization.json.Json;

/** The JSON reader a parse uses; DEFAULT is kotlinx's default Json (TaskSwitch case 15). */
public final class ParseOptions {
    public static final ParseOptions DEFAULT = new ParseOptions(Json.Default);
    public final Json json;

    public ParseOptions(Json json) {
        this.json = json;
    }
}
