package unnamed;

import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Track-event listener, by kind: 0 passes every event of a track entry on to a callback; 10 passes
 * the named events of the milk bowl clip on to the scene, as events of its actor's main track.
 */
public final class EventForwarder implements EventListener {
    public final int kind;
    public final AnimationEventCallback callback;
    public final ScriptArenaActor scene;
    public final PoseAction task;

    public EventForwarder(int kind, AnimationEventCallback callback) {
        this.kind = kind;
        this.callback = callback;
        this.scene = null;
        this.task = null;
    }

    public EventForwarder(int kind, ScriptArenaActor scene, PoseAction task) {
        this.kind = kind;
        this.callback = null;
        this.scene = scene;
        this.task = task;
    }

    @Override
    public void onEvent(Object event) {
        TrackEvent e = (TrackEvent) event;
        if (kind == 10) {
            if (e.getType() == TrackEvent.EVENT) {
                scene.onTrackEvent(((BowlObject) scene.getActor()).getMainTrack(), e.getName());
            }
            return;
        }
        callback.invoke(e.getType(), e.getName());
    }
}
