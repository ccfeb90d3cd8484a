/*
 * Scripts the UFO part of a scenario, picking its actions by state in onReady. The one-argument
 * constructor gives state 1 named "ufoOut"; the two-argument one takes any state and is named
 * "ufoIn". State 0 starts a looping fly track and queues an alien animation. State 1 moves the
 * controller to the alien and flies it off. Any other state chains a new state-1 sequence before a
 * pause and a chase script.
 */
package unnamed;

public final class UfoSequence extends ScriptArenaActor {
    public final GrandpaScenario ufo;
    public final int state;

    public UfoSequence(GrandpaScenario grandpaScenario) {
        super("ufoOut");
        this.state = 1;
        this.ufo = grandpaScenario;
    }

    public UfoSequence(GrandpaScenario grandpaScenario, int state) {
        super("ufoIn");
        this.state = state;
        this.ufo = grandpaScenario;
    }

    @Override
    public final void onReady() {
        int i = this.state;
        GrandpaScenario grandpaScenario = this.ufo;
        switch (i) {
            case 0:
                if (!hasFlag(1)) {
                    AbstractFlyAlongTrack track = new FlyAlongTrack(0.5f);
                    track.looping = true;
                    // The track ends at the controller's current x and z with y fixed at -1400,
                    // and is skipped when flag 1 is set.
                    track.endPos = new Vec3(grandpaScenario.getController().getWorldX(), -1400.0f, grandpaScenario.getController().getWorldZ());
                    track.easing = new Easing(2);
                    addChild3(track, null);
                }
                ScriptArenaActor.queueCommand(this, "abduction/grandpa/alien_full_k1", 6);
                Script.enqueueScript(this, new SpineTrackListener(grandpaScenario));
                return;
            case 1:
                if (!grandpaScenario.getController().isActive) {
                    grandpaScenario.getController().activate();
                }
                grandpaScenario.getController().setWorldY(-500.0f);
                grandpaScenario.getController().setWorldX(grandpaScenario.getAlien().getWorldX());
                grandpaScenario.getController().setWorldZ(grandpaScenario.getAlien().getWorldZ());
                // The UFO takes the alien aboard: gone, it hides until its next event.
                grandpaScenario.getAlien().hideUntilPlaced();
                addChild3(new ScriptGroup(new Script[]{new PlayAnimationScript(grandpaScenario.getController(), "fly/idle"), new PlayAnimationScript(grandpaScenario.getController())}), null);
                AbstractFlyAlongTrack track2 = new FlyAlongTrack(0.4f);
                // signum is 1 or -1 at random, so the track heads along positive or negative x
                // with a fixed 0.2 z component.
                float signum = Integer.signum(GameGlobals.random.nextBoolean() ? 1 : -1);
                float f = 0.2f;
                track2.directionVector = new Vec3(signum, 0.0f, f);
                addChild3(track2, null);
                advance();
                return;
            default:
                // A fresh state-1 sequence comes first, then a 1000 ms wait before the chase is
                // added.
                addChild3(new UfoSequence(grandpaScenario), null);
                waitFor(1000L);
                addChild3(new AlienChaseScript(), null);
                return;
        }
    }
}
