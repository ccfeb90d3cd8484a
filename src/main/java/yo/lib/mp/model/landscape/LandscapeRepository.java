package yo.lib.mp.model.landscape;

/**
 * The app's landscape repository: the built-in landscapes that ship with the app (the village,
 * the airport, the town), registered in LandscapeInfoCollection, each with the manifest the app
 * ships for it (else one holding just its name).
 */
public final class LandscapeRepository {
    /** The built-in landscapes, in the order the organizer lists them. */
    public static final String[] BUILT_IN_IDS = {"com.yowindow.village", "com.yowindow.airport", "com.yowindow.town"};
    /** Their names, for those whose manifest the app doesn't ship. */
    public static final String[] BUILT_IN_NAMES = {"Village", "Airport", "Town"};

    private LandscapeRepository() {
    }

    /** Puts the built-in landscapes that the collection lacks into it. */
    public static void loadBuiltIn() {
        for (int i = 0; i < BUILT_IN_IDS.length; i++) {
            String id = BUILT_IN_IDS[i];
            if (LandscapeInfoCollection.getOrNull(id) != null) {
                continue;
            }
            LandscapeInfo info = new LandscapeInfo(id);
            LandscapeManifest bundled = LandscapeManifest.readBundled(id);
            if (bundled != null) {
                info.manifest = bundled;
            }
            if (info.manifest.name == null) {
                info.manifest.name = BUILT_IN_NAMES[i];
            }
            LandscapeInfoCollection.put(info);
        }
    }

    /** Runs a repository task (DispatchLambda 25). */
    public static Object runTask(unnamed.RepoTask task, LandscapeRepository repo, unnamed.RepoTaskStep step) {
        return task.run(step);
    }

    /** The task that writes the landscapes' options JSON, run within another repository task (DispatchLambda 26). */
    public abstract static class WriteOptionsJsonTask extends unnamed.RepoTask {
        public static Object runTask(WriteOptionsJsonTask task, unnamed.RepoTask outer, unnamed.RepoTaskStep step) {
            return task.run(step);
        }
    }
}
