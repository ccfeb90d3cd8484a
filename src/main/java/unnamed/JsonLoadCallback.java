package unnamed;

/** Finish callback of a JsonDiskLoader's source: hands the loaded JSON to the loader. */
public final class JsonLoadCallback implements EventListener {
    public final JsonDiskLoader loader;

    public JsonLoadCallback(JsonDiskLoader loader, int kind) {
        this.loader = loader;
    }

    @Override
    public void onEvent(Object event) {
        JsonSource source = loader.source;
        if (source.isSuccess()) {
            loader.loadedJson = source.json;
            loader.onLoaded(source.json);
        } else {
            loader.onError(source.json);
        }
    }
}
