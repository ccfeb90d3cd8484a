package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a workout scene's state when first asked (kind 29 warm-up, 27 pull-ups).
 */
public final class TrackProvider implements Function0<Object> {
    public final GrandpaWorkoutScene scene;
    public final int kind;

    public TrackProvider(GrandpaWorkoutScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SceneState();
    }
}
