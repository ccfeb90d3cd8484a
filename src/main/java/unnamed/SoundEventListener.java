/*
 * Plays a one-shot sound when a Spine track event of type 5 named snd arrives. The variant picks
 * the sound file, and the sound is created for and played through the actor's weather object at
 * volume 1.0. Every other event is ignored, and invoke always returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rs.lib.mp.spine.TrackEvent;

public final class SoundEventListener implements Function1 {
    /**
     * 0 gives kick.ogg, 1 gives treeshake.ogg, 2 and 4 give treeshake2.ogg, and 3 and any other
     * value give kick2.ogg.
     */
    public final int variant;
    public final ActorScript scene;

    public SoundEventListener(ActorScript scene, int variant) {
        this.variant = variant;
        this.scene = scene;
    }

    @Override
    public final Object invoke(Object event) {
        final int variant = this.variant;
        Unit result = Unit.INSTANCE;
        final ScriptArenaActor actor = this.scene;
        // The argument must be a TrackEvent, or this cast throws ClassCastException.
        final TrackEvent it = (TrackEvent)event;
        switch (variant) {
            case 0:
                if (it.getType() == 5 && Intrinsics.areEqual(it.getName(), "snd")) {
                    // createSound gets 0.0F and 6 in every branch, so the branches differ only in
                    // the file name.
                    SoundEffect sound = AudioPlayer.createSound(actor.getWeather(), "kick.ogg", 0.0F, 6);
                    actor.getWeather().play(sound, 1.0F);
                }
                break;

            case 1:
                if (it.getType() == 5 && Intrinsics.areEqual(it.getName(), "snd")) {
                    SoundEffect sound = AudioPlayer.createSound(actor.getWeather(), "treeshake.ogg", 0.0F, 6);
                    actor.getWeather().play(sound, 1.0F);
                }
                break;

            case 2:
                if (it.getType() == 5 && Intrinsics.areEqual(it.getName(), "snd")) {
                    SoundEffect sound = AudioPlayer.createSound(actor.getWeather(), "treeshake2.ogg", 0.0F, 6);
                    actor.getWeather().play(sound, 1.0F);
                }
                break;

            case 3:
                if (it.getType() == 5 && Intrinsics.areEqual(it.getName(), "snd")) {
                    SoundEffect sound = AudioPlayer.createSound(actor.getWeather(), "kick2.ogg", 0.0F, 6);
                    actor.getWeather().play(sound, 1.0F);
                }
                break;

            case 4:
                if (it.getType() == 5 && Intrinsics.areEqual(it.getName(), "snd")) {
                    SoundEffect sound = AudioPlayer.createSound(actor.getWeather(), "treeshake2.ogg", 0.0F, 6);
                    actor.getWeather().play(sound, 1.0F);
                }
                break;

            default:
                if (it.getType() == 5 && Intrinsics.areEqual(it.getName(), "snd")) {
                    SoundEffect sound = AudioPlayer.createSound(actor.getWeather(), "kick2.ogg", 0.0F, 6);
                    actor.getWeather().play(sound, 1.0F);
                }
        }

        return result;
    }
}
