package unnamed;

/**
 * A deferred step of a CutsceneDirector; kind 1 finishes the scene.
 */
public final class CutsceneTask implements Runnable {
    public final CutsceneDirector director;
    public final int kind;

    public CutsceneTask(CutsceneDirector director, int kind) {
        this.director = director;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            director.finish();
        }
    }
}
