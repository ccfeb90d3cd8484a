package yo.lib.mp.model.landscape;

import java.util.LinkedHashMap;

import unnamed.Signal;

/** The landscapes the app knows, by id; apply() tells listeners the collection changed. */
public final class LandscapeInfoCollection {
    public static final LinkedHashMap<String, LandscapeInfo> infos = new LinkedHashMap<>();
    public static final Signal onChange = new Signal(false);

    private LandscapeInfoCollection() {
    }

    public static LandscapeInfo getOrNull(String id) {
        return infos.get(id);
    }

    public static void put(LandscapeInfo info) {
        infos.put(info.id, info);
    }

    public static void apply() {
        onChange.dispatch();
    }
}
