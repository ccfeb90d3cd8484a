/*
 * Packs one of three deferred actions into a single Action, chosen by the constructor used and
 * recorded in kind. Kind 0 registers a DownloadTask in a DownloadRegistry, kind 1 launches a
 * CommentAction on a controller's scope and then saves comment data, and kind 2 builds a zip path
 * string. The shared fields first, second, key and index mean different things per kind, so invoke
 * casts them back according to kind before use.
 */
package unnamed;

public final class DeferredTask2 implements Action {
    public final int kind;
    public final String key;
    public final Object first;
    public final Object second;
    public final int index;

    public DeferredTask2(DownloadRegistry first, String key, DownloadTask second, int index) {
        this.kind = 0;
        this.first = first;
        this.key = key;
        this.second = second;
        this.index = index;
    }

    public DeferredTask2(CommentController first, CommentData second, String key, int index) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.key = key;
        this.index = index;
    }

    /**
     * The field mapping differs from the other constructors: filename goes to key, version to
     * index, the folder to first and the storage service to second.
     */
    public DeferredTask2(String filename, int version, String folderPath, StorageService imageStorageService) {
        this.kind = 2;
        this.key = filename;
        this.index = version;
        this.first = folderPath;
        this.second = imageStorageService;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object secondArg = this.second;
        Object firstArg = this.first;
        int index = this.index;
        String key = this.key;
        switch (kind) {
            case 0 -> {
                DownloadRegistry download = (DownloadRegistry)firstArg;
                DownloadTask task = (DownloadTask)secondArg;
                // The same task goes into both maps so it can later be found either by its string
                // key or by its int id.
                download.byKey.put(key, task);
                download.byId.put(index, task);
            }
            case 1 -> {
                CommentController launcher = (CommentController)firstArg;
                CommentData application = (CommentData)secondArg;
                // The launch happens before the save, so the action is started even if save then
                // throws.
                EasingFunction.launch(launcher.getScope(), new CommentAction(launcher, index, 0));
                launcher.getStore().save(application, key, false);
            }
            // Kind 2, and any kind value other than 0 or 1, lands here. A nonzero storage revision
            // becomes a query suffix: revision 7 appends "?7" to the path, while revision 0 leaves
            // the path as built.
            default -> {
                String folderPath = (String)firstArg;
                String standardFilename = StringFormat.concat(folderPath, "/", key + "_" + index + ".zip");
                StorageService imageStorageService = (StorageService)secondArg;
                int v = imageStorageService.revision;
                String absolutePath = standardFilename;

                if (v != 0) {
                    StringBuilder sb = new StringBuilder(absolutePath);

                    sb.append("?").append(v);
                    absolutePath = sb.toString();
                }

                return absolutePath;
            }
        }
        // Variants 0 and 1 return Unit.INSTANCE. Only the default variant returns a path.
        return unit;
    }
}
