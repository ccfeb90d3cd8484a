package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A scene run on a village actor that goes about the village with a companion (the cart scene:
 * the horse it is run on). prepareActor is the base entry (the "appear" message); paused changes
 * go to onStateChanged, every frame to updateCart; release lets the arena forget the scene.
 */
public abstract class VillageSceneItem extends BaseSceneItem {
    public boolean exclusive;
    public boolean active = true;
    public boolean paused;

    public VillageSceneItem() {
        super("village_scene");
    }

    public BowlObject getCompanion() {
        return (BowlObject) getActor();
    }

    /** Where the scene takes its companion (ROAD, BACKYARD). */
    public ArenaKind resolveKind() {
        return getCompanion().getArenaKind();
    }

    public final void prepareActor() {
        super.onEnter();
    }

    /** The side he heads to (1 left, 2 right). */
    public int getEntrySide() {
        return getActor().getDirection();
    }

    public final void release() {
        active = false;
        getDirector().release(this);
    }

    public void onStateChanged(boolean paused) {
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
        onStateChanged(paused);
    }

    public void updateCart(long dt) {
    }

    @Override
    public void onUpdate(long dt) {
        super.onUpdate(dt);
        updateCart(dt);
    }
}
