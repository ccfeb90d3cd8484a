package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Waits delayMs on its ticker, then plays the ambient sound of its actor (a BowlObject: the
 * tractor), tells events, and finishes.
 */
public final class PlaySoundScript extends Script {
    public final long delayMs;
    public final EventDispatcher events = new EventDispatcher();
    public String soundName = "village/tractor";
    public long elapsedMs;

    public PlaySoundScript(long delayMs) {
        this.delayMs = delayMs;
    }

    public final void setTicker(ScriptSource ticker) {
        setSource(ticker);
    }

    @Override
    public void onUpdate(long dt) {
        elapsedMs += dt;
        if (elapsedMs < delayMs) {
            return;
        }
        AudioPlayer.play(((BowlObject) context).soundController, soundName, 1.0F, 2);
        events.dispatch(this);
        finish();
    }
}
