package unnamed;

/**
 * The static side of JsonDownloadTask.
 */
public final class JsonDownloadTaskCompanion {
    /** The server's error in a JSON answer (its "error" entry); null when it holds none. */
    public rs.core.RsError parseError(kotlinx.serialization.json.JsonObject json) {
        kotlinx.serialization.json.JsonElement error = json.get("error");
        if (error == null || error instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        String message = error instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) error).getContent() : error.toString();
        return new rs.core.RsError("server", message, (String) null);
    }
}
