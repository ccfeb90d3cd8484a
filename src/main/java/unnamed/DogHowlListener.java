/*
 * Drives dog howl sounds from Spine events in two stages that share the same track listener and
 * script. Mode 0 receives a track entry and subscribes a new mode 1 instance to that entry's event
 * dispatcher. Mode 1 receives each track event and maps a howl event name to a sound name. For a
 * mapped name it plays the sound on the script's weather audio at volume 1 and dispatches a
 * dog_bark item for the track listener's arena script.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

public final class DogHowlListener implements Function1 {
    public final int mode;
    public final SpineTrackListener trackListener;
    public final DogHowlScript script;

    public DogHowlListener(SpineTrackListener spineTrackListener, DogHowlScript dogHowlScript, int i) {
        this.mode = i;
        this.trackListener = spineTrackListener;
        this.script = dogHowlScript;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SpineTrackEntry trackEntry = (SpineTrackEntry) obj;
                trackEntry.getClass();
                EventDispatcher onEvent = trackEntry.getOnEvent();
                DogHowlListener dogHowlListener = new DogHowlListener(this.trackListener, this.script, 1);
                onEvent.getClass();
                onEvent.add(dogHowlListener);
                return Unit.INSTANCE;
            default:
                String str;
                TrackEvent trackEvent = (TrackEvent) obj;
                trackEvent.getClass();
                // Only event type 5 is handled. An event name matching none of the names plays no
                // sound and dispatches no bark.
                if (trackEvent.getType() == 5) {
                    SpineTrackListener spineTrackListener = this.trackListener;
                    String str2 = trackEvent.getName();
                    // The exact names howl_start and howl_end map to their sounds; any other name
                    // is tested against howl_loop through StringUtils.V.
                    if (Intrinsics.areEqual(str2, "howl_start")) {
                        str = "dog_howl_start";
                    } else if (Intrinsics.areEqual(str2, "howl_end")) {
                        str = "dog_howl_end";
                    } else {
                        if (!StringUtils.V(str2, "howl_loop", false)) {
                            str = null;
                        } else {
                            str = "dog_howl_loop";
                        }
                    }
                    if (str != null) {
                        AudioPlayer.play(this.script.getWeather(), str, 1.0f, 2);
                        // Each played sound also dispatches one bark item, so start, one loop and
                        // end events dispatch three.
                        this.script.getScheduler().dispatch(new ItemConfig("dog_bark", (ScriptArenaActor) spineTrackListener.getArenaScript(), 0, 28), 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
