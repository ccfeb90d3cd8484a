package yo.lib.mp.gl.landscape.arena;

import unnamed.DisplayObject;
import unnamed.LandscapeView;
import unnamed.Projector;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** An actor of the arena, which comes in and goes out at the edges of the view. */
public class ArenaActor extends LandscapeActor {
    public ArenaActor(LandscapeView landscapeView, DisplayObject content) {
        super(landscapeView, content);
    }

    public unnamed.SoundEffectPool getHost() {
        return new unnamed.SoundEffectPool(landscapeView.getHost());
    }

    /** The entries and animation names of its spine tracks (none for a plain actor). */
    public rs.lib.mp.spine.SpineTrackEntry[] getTrackEntries() {
        return new rs.lib.mp.spine.SpineTrackEntry[0];
    }

    /** The village the actor lives in; null for an actor of no village. */
    public unnamed.VillageArena getVillage() {
        return this instanceof BowlObject ? ((BowlObject) this).village : null;
    }

    public String[] getTrackNames() {
        return new String[0];
    }

    /** The folder of the animations of its pose ("idle", "sit"...). */
    public String getPoseName() {
        return "idle";
    }

    private unnamed.SoundPlayer soundContext;

    /** The player of the actor's sounds, on the landscape's sound pool. */
    public unnamed.SoundPlayer getSoundContext() {
        if (soundContext == null) {
            soundContext = new unnamed.SoundPlayer(landscapeView.getHost().getSoundPool());
        }
        return soundContext;
    }

    public static float spawnWorldX(LandscapeActor actor, int side, int flags) {
        return computeEntryX(actor, side, flags);
    }

    /** World x at the actor's depth where it is just out of view at the side (1 left, 2 right); flags are unused. */
    public static float computeEntryX(LandscapeActor actor, int side, int flags) {
        Projector projector = actor.requireProjector();
        float half = actor.getWidth() / 2.0f;
        float screenX = side == 1 ? -half : actor.landscapeView.width + half;
        return projector.unprojectX(screenX, actor.getWorldZ());
    }
}
