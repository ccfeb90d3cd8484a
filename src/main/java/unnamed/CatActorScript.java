package unnamed;

/**
 * A cat's arena script in three hooks: doStart once it starts, update each time its queue runs
 * dry, doDispose after it finishes.
 */
public abstract class CatActorScript extends ActorScript {
    public CatActorScript(String id) {
        super(id);
    }

    public void doStart() {
    }

    public void update() {
    }

    public void doDispose() {
    }

    @Override
    public final void doReady() {
        doStart();
    }

    @Override
    public final void updateState() {
        update();
    }

    @Override
    public final void doAfterFinish() {
        doDispose();
    }
}
