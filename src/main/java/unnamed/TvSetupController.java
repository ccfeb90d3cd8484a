package unnamed;

/** The TV setup's progress: paused while the TV settings are open, resumed when they return. */
public final class TvSetupController {
    public boolean paused;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
