package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The running downloads by key and by numeric id (DeferredTask2 kind 0 registers one under both). */
public class DownloadRegistry {
    public final Map<String, DownloadTask> byKey = new HashMap<>();
    public final Map<Integer, DownloadTask> byId = new HashMap<>();
}
