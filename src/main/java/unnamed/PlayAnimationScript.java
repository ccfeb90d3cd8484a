package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Plays one animation once on track 0 of the given actor (not the script's own) and finishes at
 * its end. Without a name (the other form) there is nothing to play and it finishes at once.
 */
public final class PlayAnimationScript extends Script {
    public final BowlObject target;
    public final String animationName;
    public SpineTrackEntry entry;

    public PlayAnimationScript(BowlObject target, String animationName) {
        this.target = target;
        this.animationName = animationName;
    }

    public PlayAnimationScript(BowlObject target) {
        this(target, null);
    }

    @Override
    public void onStart() {
        if (animationName == null) {
            finish();
            return;
        }
        entry = target.setAnimation(animationName, false);
    }

    @Override
    public void onUpdate(long dt) {
        if (entry == null || entry.isDisposed() || entry.isComplete()) {
            finish();
        }
    }
}
