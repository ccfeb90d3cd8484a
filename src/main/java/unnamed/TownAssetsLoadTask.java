/*
 * Loads town landscape assets as a task queue: a sprite tree from the town actors path, and an
 * armature collection for people and animals at sizes derived from the scale. doInit must run
 * before either getter, since it creates both subtasks. On a successful finish, the armature
 * collection is reset and given the loaded sprite tree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLoggerKt;

public final class TownAssetsLoadTask extends TaskQueue {
    public final ScreenState context;
    public final float scale;
    /**
     * Both subtask fields are set in doInit; reading them through the getters earlier throws an
     * uninitialized-property exception.
     */
    public DelayTask armatureTask;
    public SpriteTreeLoadTask spriteTreeTask;
    public final String spriteTreePath = "assets://landscape/share/town/town_actors";

    public TownAssetsLoadTask(ScreenState context, float scale) {
        this.context = context;
        this.scale = scale;
    }

    @Override
    public void doFinish(AsyncResponseCall response) {
        super.doFinish(response);
        // On failure nothing is wired, and the collection gets no sprite tree.
        if (!this.isSuccess()) {
            return;
        }
        SpriteTreeLoadTask task = this.spriteTreeTask;
        if (task == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spriteTreeLoadTask");
            throw null;
        } else {
            // A null tree is logged as severe, then read again and reported as a missing required
            // value.
            if (task.result == null) {
                MpLoggerKt.severe("spriteTree is null unexpectedly");
            }

            task = this.spriteTreeTask;
            if (task == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spriteTreeLoadTask");
                throw null;
            } else {
                SpriteTree spriteTree = task.result;
                if (spriteTree != null) {
                    ArmatureFactoryCollection collection = this.getArmatureFactoryCollection();
                    collection.reset();
                    collection.spriteTree = spriteTree;
                } else {
                    Errors.report("Required value was null.");
                }
            }
        }
    }

    @Override
    public void doInit() {
        SpriteTreeLoadTask spriteTreeTask = new SpriteTreeLoadTask(context.assets, spriteTreePath, 2);
        this.add(spriteTreeTask);
        this.spriteTreeTask = spriteTreeTask;
        DelayTask task = new DelayTask("assets://landscape/share/town/man");
        // People load at 0.35 of the scale, the cat at 0.5 and the dog at 0.35; for example, scale
        // 2 gives 0.7, 1.0 and 0.7.
        task.addPaths(new String[]{"gentleman", "woman", "boy", "girl"}, this.scale * 0.35F);
        // People are given as bare names under the man folder, while the animals are given as full
        // asset paths.
        task.addPaths(new String[]{"assets://landscape/share/town/animals" + "/cat"}, this.scale * 0.5F);
        task.addPaths(new String[]{"assets://landscape/share/town/animals" + "/dog"}, this.scale * 0.35F);
        this.add(task);
        task.onFinishCallback = new FinishCallback(this, 26);
        this.armatureTask = task;
    }

    public final ArmatureFactoryCollection getArmatureFactoryCollection() {
        DelayTask task = this.armatureTask;
        if (task == null) {
            Intrinsics.throwUninitializedPropertyAccessException("armatureFactoryCollectionLoadTask");
            throw null;
        } else {
            // Throws if the armature task has no result yet.
            ArmatureFactoryCollection collection = (ArmatureFactoryCollection) task.result;
            if (collection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            } else {
                return collection;
            }
        }
    }

    public final SpriteTree getSpriteTree() {
        SpriteTreeLoadTask task = this.spriteTreeTask;
        if (task == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spriteTreeLoadTask");
            throw null;
        } else {
            SpriteTree tree = task.result;
            // Unlike the armature getter, a missing tree is reported and null is returned instead
            // of throwing.
            if (tree != null) {
                return tree;
            } else {
                Errors.report("Required value was null.");
                return null;
            }
        }
    }
}
