/*
 * Scene item that sets an actor running with a gait and later starts a looping run script on a
 * separate arena actor, runTrack. onReady configures the actor's speed and gait and may step it
 * back 100 units. It then queues a go command, starts this item if needed, and attaches and starts
 * runTrack on the actor's ticker. onUpdate waits for the actor to enter its bounds and counts down
 * a random delay. When the delay runs out, it queues one randomly chosen run variant and a finish
 * callback on runTrack. The actor must cast both to MovingActor and to BowlObject.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class SportRunSession extends BaseSceneItem {
    public boolean fromStart;
    public final GrandpaSportHost context;
    public boolean reachedStart;
    /**
     * -1 means no countdown is pending; the value is set when the actor reaches the bounds and
     * reset to -1 when the countdown fires.
     */
    public long countdownMs = -1;
    public final ScriptArenaActor runTrack = new ScriptArenaActor("sportRunTrack");

    public SportRunSession(GrandpaSportHost vn) {
        super("grandpa_sport_run_session");
        this.context = vn;
        this.autoStart = true;
    }

    @Override
    public boolean isMatch(String other) {
        // Returns false for every name.
        return false;
    }

    @Override
    public void onDispose() {
        runTrack.finish();
    }

    @Override
    public void onReady() {
        ((MovingActor) this.getActor()).speed = 100.0f;
        if (!((MovingActor) this.getActor()).initialized) {
            ((MovingActor) this.getActor()).initialize();
        }
        // gait must be set on the host before onReady; if ErrorReporter.fail returns, throw null
        // raises a NullPointerException.
        if (this.context.gait == null) {
            ErrorReporter.fail("gait");
            throw null;
        }
        ((MovingActor) this.getActor()).addGait(this.context.gait);
        ((MovingActor) this.getActor()).activateGait();
        // Without fromStart, the actor starts 100 units behind along its direction: x 500 with
        // sign 1 becomes 400, and with sign -1 it becomes 600.
        if (!fromStart) {
            ((MovingActor) this.getActor()).setWorldX(((MovingActor) this.getActor()).getWorldX() - ((MovingActor) this.getActor()).getDirectionSign() * 100.0f);
        }
        this.addCommand(new ScriptGoCommand(), (String[]) null);
        // Attached, it starts itself; started (by its host), it is running already.
        if (!this.running) {
            this.start();
        }
        runTrack.setTicker(this.getActor().getTicker());
        this.runTrack.onAttach(this.getActor());
        this.runTrack.start();
    }

    @Override
    public void onUpdate(long dt) {
        // once inside the bounds, wait a random delay before starting the run track
        if (!reachedStart) {
            BoundsValue bounds = BowlObject.boundsOf((BowlObject) this.getActor());
            bounds.setLimit(300.0f);
            boolean withinBounds = bounds.isWithin(((BowlObject) this.getActor()).getWorldX());
            if (withinBounds) {
                reachedStart = true;
                // The delay is drawn between 100 and 8000, and reachedStart stops it from being
                // drawn again.
                countdownMs = GameGlobals.random.nextLong(100L, 8000L);
            }
        }
        if (countdownMs != -1L) {
            // dt is subtracted directly, so it must share countdownMs's unit. For example, 50 with
            // dt 16 steps through 34, 18, 2 and -14, firing on the fourth update; resetting to -1
            // first makes it fire only once.
            countdownMs -= dt;
            if (countdownMs < 0L) {
                countdownMs = -1L;
                String runName = (String) ArrayUtil.randomElement(GrandpaSportHost.runVariants);
                ScriptAction script = new ScriptCommandData(1, runName);
                script.pace = 0.3f;
                script.looping = true;
                Script.enqueueScript(runTrack, script);
                runTrack.enqueueCallback(new RunFinishHandler(SportRunSession.this, 1));
            }
        }
    }
}
