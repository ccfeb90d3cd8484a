package unnamed;

/**
 * Asset loading of a landscape part, as one queue. Built from a base path, it loads the armatures
 * given with addPaths (a name under the base path, or a full assets:// path), each at its scale;
 * result is their ArmatureFactoryCollection. Built from a landscape view, it is the tunnel's
 * preload: the train sprite tree, then the train armatures.
 */
public class DelayTask extends TaskQueue {
    public static final String TRAIN_PATH = "assets://landscape/share/train";

    public final String basePath;
    public final ArmatureFactoryCollection collection = new ArmatureFactoryCollection();
    public SpriteTreeLoadTask spriteTreeLoadTask;
    public DelayTask armatureFactoryCollectionLoadTask;
    public Object result;

    public DelayTask(String basePath) {
        this.basePath = basePath;
    }

    public DelayTask(LandscapeView view) {
        this(TRAIN_PATH);
        spriteTreeLoadTask = new SpriteTreeLoadTask(view.getContext().assets, TRAIN_PATH + "/trains", 2);
        add(spriteTreeLoadTask);
        armatureFactoryCollectionLoadTask = new DelayTask(TRAIN_PATH);
        add(armatureFactoryCollectionLoadTask);
    }

    public final void addPaths(String[] names, float scale) {
        for (String name : names) {
            collection.scales.put(name.startsWith("assets://") ? name : basePath + "/" + name, scale);
        }
    }

    @Override
    public void doFinish(AsyncResponseCall event) {
        super.doFinish(event);
        if (isSuccess() && spriteTreeLoadTask == null) {
            result = collection;
        }
    }
}
