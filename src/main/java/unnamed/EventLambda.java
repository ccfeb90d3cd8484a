package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.TrackEvent;

/**
 * Track event listeners of the fishing scenes, by kind. 23: the fish twitches on the line while
 * the success clip plays; its loop sound stops when the clip ends or is interrupted.
 */
public final class EventLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public EventLambda(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object invoke(Object event) {
        int type = ((TrackEvent) event).getType();
        if (kind == 16) {
            // A fishing step's events (FishingMermaidTask): the float's sound.
            return new CandleSoundListener((FishingMermaidTask) value, (GrandpaFishing) owner, 1).invoke(event);
        }
        if (kind == 23 && (type == TrackEvent.END || type == TrackEvent.INTERRUPT)) {
            ((SoundStream) value).stop();
        }
        return Unit.INSTANCE;
    }
}
