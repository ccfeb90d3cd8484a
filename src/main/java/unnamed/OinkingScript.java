package unnamed;

/**
 * Lets the pig oink now and then while it runs: one sound each time a random pause from the range
 * has passed.
 */
public final class OinkingScript extends Script {
    public final PigActor pig;
    public final String sound;
    public final TimeRange pause;
    public long left;

    public OinkingScript(PigActor pig, String sound, TimeRange pause) {
        this.pig = pig;
        this.sound = sound;
        this.pause = pause;
        this.id = "oinking";
        setSource(MainLoop.getInstance());
    }

    @Override
    public void onStart() {
        left = nextPause();
    }

    @Override
    public void onUpdate(long dt) {
        left -= dt;
        if (left <= 0L) {
            pig.soundController.play("pig/" + sound, 1.0f);
            left = nextPause();
        }
    }

    private long nextPause() {
        return pause.start + (long) (GameGlobals.random.nextFloat() * (pause.end - pause.start));
    }
}
