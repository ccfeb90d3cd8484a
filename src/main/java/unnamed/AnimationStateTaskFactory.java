/*
 * Builds, whenever it is called as a no-argument function, an AnimationStateTask bound to the
 * stored GrandpaSingleAction scene.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the single action's AnimationStateTask (kind 0: feeding the chickens). */
public final class AnimationStateTaskFactory implements Function0 {
    public final GrandpaSingleAction scene;
    public final int kind;

    public AnimationStateTaskFactory(GrandpaSingleAction scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call makes a new task, so separate invocations never share one.
        return new AnimationStateTask(scene);
    }
}
