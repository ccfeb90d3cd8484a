package unnamed;

/**
 * Finish callback of a ChristmasLandscape load task (ImageLoadTask.setOnFinishCallbackFun).
 * Kind 8, on the task that runs the context's LandscapeActionRequest: when it succeeded and the
 * context still carries that request, the landscape plays its actions (LandscapeActionsTask) once
 * the load queue has finished successfully. The creature form, on the queue of the creature
 * tasks (startCreatureAnimations): when it succeeded, the arena's SeasonHandler starts the
 * creature animations at the given liveliness, reporting their finish through the factory.
 * Kind 26, on the armature task of a TownAssetsLoadTask: the loaded armatures take the town sprite
 * tree, loaded before them.
 */
public final class FinishCallback implements EventListener {
    /** Kind of the creature form, which has no number of its own. */
    public static final int CREATURES = -1;
    /** Kind of the thumbnail form (LandscapeThumbnailLoader, through ResetAction 21). */
    public static final int THUMBNAIL = -2;
    public LandscapeThumbnailLoader loader;
    public String thumbnailUrl;
    public ThumbnailTask thumbnailTask;
    public int index;
    public LandscapeViewItem item;

    /** The thumbnail form: the loader's loading state follows the task, whose finish onThumbnailTaskFinish handles. */
    public FinishCallback(LandscapeThumbnailLoader loader, String thumbnailUrl, ThumbnailTask task, int index, LandscapeViewItem item) {
        this(null, THUMBNAIL, null, null);
        this.loader = loader;
        this.thumbnailUrl = thumbnailUrl;
        this.thumbnailTask = task;
        this.index = index;
        this.item = item;
        task.onStartSignal.add((EventListener) event -> loader.throttle.dispatch(null));
    }

    /** The thumbnail task is forgotten; a built thumbnail is read again and its URL told to the loader's listeners. */
    public void onThumbnailTaskFinish() {
        loader.loadingTasks.remove(thumbnailUrl);
        if (thumbnailTask.isSuccess()) {
            LandscapeThumbnailLoader.getPicasso().invalidate(thumbnailUrl);
            loader.resetSignal.dispatch(thumbnailUrl);
        }
        loader.throttle.dispatch(null);
    }

    public final int kind;
    public final Object request;
    public final ChristmasLandscape landscape;
    public final TaskQueue queue;
    public final String liveliness;
    public final SeasonHandler handler;
    public final CreatureFinishFactory factory;
    public TownAssetsLoadTask town;

    public FinishCallback(LandscapeActionRequest request, int kind, ChristmasLandscape landscape, TaskQueue queue) {
        this.kind = kind;
        this.request = request;
        this.landscape = landscape;
        this.queue = queue;
        this.liveliness = null;
        this.handler = null;
        this.factory = null;
    }

    public FinishCallback(TownAssetsLoadTask town, int kind) {
        this(null, kind, null, null);
        this.town = town;
    }

    public FinishCallback(String liveliness, SeasonHandler handler, CreatureFinishFactory factory) {
        this.kind = CREATURES;
        this.request = null;
        this.landscape = null;
        this.queue = null;
        this.liveliness = liveliness;
        this.handler = handler;
        this.factory = factory;
    }

    /** Kind 10: the screenshot task of a ScreenshotSharer has finished. */
    public ScreenshotSharer sharer;

    public FinishCallback(ScreenshotSharer sharer, int kind) {
        this(null, kind, null, null);
        this.sharer = sharer;
    }

    @Override
    public void onEvent(Object event) {
        ImageLoadTask task = ((AsyncResponseCall) event).getDownloadTask();
        if (this.kind == 10) {
            onScreenshotFinish((ScreenshotTask) task);
            return;
        }
        if (task != null && !task.isSuccess()) {
            return;
        }
        switch (this.kind) {
            case 8: {
                ChristmasLandscape landscape = this.landscape;
                if (landscape.getContext().actionRequest != this.request) {
                    return;
                }
                TaskQueue queue = this.queue;
                queue.onFinishSignal.addOnce((EventListener) finish -> {
                    if (queue.isSuccess() && landscape.getContext().actionRequest == this.request) {
                        new LandscapeActionsTask(landscape).start();
                    }
                });
                return;
            }
            case 26:
                this.town.getArmatureFactoryCollection().spriteTree = this.town.getSpriteTree();
                return;
            case CREATURES:
                this.handler.startCreatureAnimations(this.liveliness, this.factory);
                return;
            default:
                throw new IllegalStateException("FinishCallback: no case for kind " + this.kind);
        }
    }

    /** The progress dialog goes; a screenshot that was taken is shared. */
    private void onScreenshotFinish(ScreenshotTask task) {
        ScreenshotSharer sharer = this.sharer;
        sharer.isLoading = false;
        sharer.loadingTask = null;
        if (sharer.progressDialog != null) {
            sharer.progressDialog.dismiss();
            sharer.progressDialog = null;
        }
        if (task.isSuccess() && task.uri != null) {
            sharer.shareScreenshot(task.uri, "YoWindow", "");
        }
    }
}
