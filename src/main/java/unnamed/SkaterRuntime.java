/*
 * start and stop switch one looping skating sound on and off; stop before any start does nothing.
 */
package unnamed;

/**
 * The sound of the skates, looping while the skater moves.
 */
public final class SkaterRuntime {
    public final ScriptArenaActor scene;
    public SoundController.Loop loop;

    public SkaterRuntime(ScriptArenaActor scene) {
        this.scene = scene;
    }

    public void start() {
        if (loop == null) {
            // The actor must be a BowlObject whose arena gives the sound pool; later starts reuse
            // this loop.
            SoundController sounds = ((yo.lib.mp.gl.landscape.arena.BowlObject) scene.getActor()).arena.soundController;
            loop = new SoundController.Loop(sounds.pool, "village/skating.ogg");
        }
        loop.setPlay(true);
    }

    public void stop() {
        if (loop != null) {
            loop.setPlay(false);
        }
    }
}
