package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.TrackEvent;

/**
 * Listens to the events of a well clip: each "snd" event plays the bucket sound of that step.
 */
public final class WellEventListener implements Function1<Object, Object> {
    public final GrandpaWellScene scene;
    public final int step;

    public WellEventListener(GrandpaWellScene scene, int step) {
        this.scene = scene;
        this.step = step;
    }

    @Override
    public Object invoke(Object event) {
        TrackEvent e = (TrackEvent) event;
        if (e.getType() == 5 && "snd".equals(e.getName())) {
            scene.playBucketSound(step);
        }
        return Unit.INSTANCE;
    }
}
