package unnamed;

/** The chicken stops for 1 to 3 s when it was told to pause (ChickenActor.needsPause), then goes on. */
public final class PauseCommand extends WaitCommand {
    public PauseCommand(ScriptArenaActor script) {
        super(script, GameGlobals.random.nextInt(1000, 3000));
    }

    /** A scene's pause of the given seconds (GrandpaScenario; GUESS: seconds). */
    public PauseCommand(int seconds) {
        super(null, seconds * 1000L);
    }

    @Override
    public void onStart() {
        if (script != null) {
            ((ChickenActor) script.getActor()).needsPause = false;
        }
        super.onStart();
    }
}
