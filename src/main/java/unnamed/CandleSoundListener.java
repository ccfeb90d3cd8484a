/*
 * Plays the float sound for a mermaid fishing animation by listening to its Spine track in two
 * stages. An instance of kind 0 receives a started track entry and registers a kind 1 instance,
 * with the same animation and scene, on that entry's event dispatcher. The kind 1 instance then
 * checks each track event it is given.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

public final class CandleSoundListener implements Invokable {
    public final int kind;
    public final FishingMermaidTask animation;
    public final GrandpaFishing scene;

    public CandleSoundListener(FishingMermaidTask animation, GrandpaFishing scene, int kind) {
        this.kind = kind;
        this.animation = animation;
        this.scene = scene;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 handles the track entry; every other kind value is treated as the event handler.
        switch (this.kind) {
            case 0: {
                // Subscribes to the events of the started track
                SpineTrackEntry entry = (SpineTrackEntry) arg;
                EventDispatcher onEvent = entry.getOnEvent();
                CandleSoundListener listener = new CandleSoundListener(this.animation, this.scene, 1);
                onEvent.addListener(listener);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                TrackEvent event = (TrackEvent) arg;
                // Plays only for event type 5 while the animation is named "float"; other events
                // fall through and return.
                if (event.getType() == 5 && Preconditions.equal(this.animation.animationName, "float")) {
                    AudioPlayer audioPlayer = this.scene.getAudioPlayer();
                    SoundEffect soundHandle = this.scene.soundFloat;
                    // soundFloat must be set on the scene before such an event arrives, or the
                    // call fails here.
                    if (soundHandle == null) {
                        Preconditions.fail("soundFloat");
                        throw null;
                    }
                    AudioPlayer.play(audioPlayer, soundHandle, 2.0f, 2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
