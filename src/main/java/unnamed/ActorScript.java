package unnamed;

/**
 * An arena actor's script: at start it lays its actor out, then queues a new pass each time its
 * queue runs dry, and lets the actor go after it finishes.
 */
public class ActorScript extends ActorController {
    public String debugName;
    /** The clips of the indexed actions: the actor's, the second actor's and the overlay's (null: none). */
    public String[] actionAnimations = new String[0];
    public String[] secondaryAnimations = new String[0];
    public String[] overlayAnimations = new String[0];
    /** The second actor the actions move, and the one that follows the actor one unit in front. */
    public yo.lib.mp.gl.landscape.arena.BowlObject secondary;
    public yo.lib.mp.gl.landscape.arena.BowlObject overlay;

    public ActorScript(String id) {
        super(id);
    }

    /** The grandpa's tree scene (ArenaScriptAction 2): at the tree (node 8) he plays its clip. */
    public ActorScript() {
        this("grandpa_tree");
        treeScene = new PlaceScene("grandpa_tree", 8, new Vector2(0.0f), "grandpa_tree");
    }

    /** The scene the tree form runs as its child, with its flags; the script ends after it. */
    public PlaceScene treeScene;

    /** Queues the animation on the script's actor (mask: the AnimationCommand's flags). */
    public static void playAnimation(Script script, String name, int mask) {
        Script.enqueueScript(script, new AnimationCommand(name, mask));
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
        if (treeScene != null) {
            treeScene.flags = flags;
            addChild(treeScene, scene -> {
                finish();
                return kotlin.Unit.INSTANCE;
            });
        }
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

    public final ScriptMotion getMotion() {
        return getPathwayState();
    }

    public final NavMesh getLandmarks() {
        return getNavMesh();
    }

    public final String getAnimationName(int index) {
        return actionAnimations[index];
    }

    public final String getPrimaryAnimation(int index) {
        return getAnimationName(index);
    }

    public final String getSecondaryAnimation(int index) {
        return secondaryAnimations[index];
    }

    public final String getOverlayAnimation(int index) {
        return index < overlayAnimations.length ? overlayAnimations[index] : null;
    }

    public final yo.lib.mp.gl.landscape.arena.BowlObject getSecondaryPlayer() {
        return secondary;
    }

    public final StateHolder getStateHolder() {
        return new StateHolder(secondary.spine);
    }

    public final yo.lib.mp.gl.landscape.arena.BowlObject getOverlay() {
        return overlay;
    }

    /** The animation state of the second actor. */
    public static final class StateHolder {
        public final rs.lib.mp.spine.SpineObject state;

        public StateHolder(rs.lib.mp.spine.SpineObject state) {
            this.state = state;
        }
    }

    public final void doOnFinish(ActionHandler callback) {
        this.onFinish.add(callback);
    }
}
