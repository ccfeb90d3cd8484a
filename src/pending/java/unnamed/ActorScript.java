package unnamed;

/**
 * An arena actor's script: at start it lays its actor out, then queues a new pass each time its
 * queue runs dry, and lets the actor go after it finishes.
 */
public class ActorScript extends ScriptArenaActor {
    public String debugName;

    public ActorScript(String id) {
        super(id);
    }

    public ActorScript() {
        this("actor");
    }

    @Override
    public void onStart() {
        prepareActor();
        applyLayout();
        doReady();
    }

    /** The arena actor's own start (animation overrides, direction). */
    public final void prepareActor() {
        super.onStart();
    }

    public void applyLayout() {
    }

    public void doReady() {
    }

    /** Queues the next pass; called when nothing is queued or running. */
    public void updateState() {
    }

    public void onTick() {
    }

    public void doAfterUpdate(long deltaMs) {
    }

    public void onStop() {
    }

    public void disposeIfNeeded() {
    }

    public void doAfterFinish() {
    }

    @Override
    public void update(long dt) {
        super.update(dt);
        if (!this.running) {
            return;
        }
        doAfterUpdate(dt);
        ScriptRuntime runtime = getRuntime();
        if (this.running && this.subScript == null && runtime.queue.isEmpty()
                && (runtime.current == null || runtime.current == runtime.defaultAction)) {
            updateState();
            onTick();
        }
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        onStop();
    }

    @Override
    public void onAfterFinish() {
        doAfterFinish();
        disposeIfNeeded();
    }

    public final void startChild(Script child, ActionHandler onFinish) {
        startSubScript(child, onFinish);
    }

    public final void delay(long millis) {
        sleep(millis);
    }

    public final void doOnFinish(ActionHandler callback) {
        this.onFinish.add(callback);
    }
}
