package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** An animal's walk (HorseWalkScript): doStart on start, doPlay when it walks on or holds, doFinish at its end. */
public abstract class AnimalWalkScript extends WalkScript {
    public AnimalWalkScript(BowlObject actor) {
        super(actor);
    }

    public BowlObject getActor() {
        return (BowlObject) context;
    }

    public abstract void doStart();

    public abstract void doPlay(boolean play);

    public abstract void doFinish();

    /** Starts the move itself, once what comes before it has ended; nothing here. */
    public void startMoveScript() {
    }

    @Override
    public void onStart() {
        doStart();
    }

    @Override
    public void setPlay(boolean play) {
        isPlay = play;
        doPlay(play);
    }

    @Override
    public void onFinish() {
        doFinish();
    }

    @Override
    public void onUpdate(long dt) {
    }

    /** The approach or stop before the move has ended: the move starts. */
    public void onSubScriptFinish(Script script) {
        if (!script.cancelled && running) {
            startMoveScript();
        }
    }

    /** The move has ended: so has the walk. */
    public void onTrackScriptFinish(Script script) {
        if (running) {
            finish();
        }
    }
}
