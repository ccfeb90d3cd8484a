package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The script of an arena actor driven by a controller; a route ends with a controller turn for it.
 */
public abstract class ActorController extends ScriptArenaActor {
    /** Seconds into the door clip after which the actor leaves the door's depth, and before its end when it is out. */
    public float startDelay;
    public float endDelay;

    public ActorController(String id) {
        super(id);
    }

    /** The (actor clip, door clip) pair of the controller's door move of that index; none here. */
    public kotlin.Pair createPartSprite(int index) {
        return null;
    }

    public ValuePair getAttribute(int index) {
        kotlin.Pair pair = createPartSprite(index);
        return new ValuePair(pair.getFirst(), pair.getSecond());
    }

    public void setTurnTarget(int direction) {
        ((HandCarrierActor) (BowlObject) getActor()).setTurnTarget(direction);
    }

    public Home getScene() {
        return Home.of(((BowlObject) getActor()).arena);
    }

    /** Puts the actor on the arena. */
    public void spawn() {
        ((BowlObject) getActor()).setSpawned(true);
    }

    /** Milliseconds since the script started. */
    public long stateTime;
    /** What the scene does now (1: at its place). */
    public int sceneMode;

    public void setMode(int mode) {
        this.sceneMode = mode;
    }

    @Override
    public void updateTimer(long dt) {
        stateTime += dt;
    }

    /** The actor in its landscape (its arena object). */
    @Override
    public BowlObject getLandscape() {
        return (BowlObject) getActor();
    }

    /**
     * The village's scene controller; the scenes go on while it is enabled. (A scene's own
     * getController() is its own: GrandpaScenario's UFO, UfoPoliceScript itself.)
     */
    public SceneController getArenaController() {
        return ((BowlObject) getActor()).arena.getController();
    }

    /** The village's nav points by index. */
    public java.util.Map<Integer, NavNode> getWaypoints() {
        return getNavMesh().nodes;
    }

    /** The start option of that bit (1: the scene starts at its place, as the actions start scenes). */
    public boolean isAtWaypoint(int option) {
        return hasFlag(option);
    }

    /** Puts the actor at the nav point plus the offset. */
    public void placeAtWaypoint(int index, Vector2 offset) {
        teleportToPoint(index, offset);
    }

    /** The first steps, when the script has started on its actor. */
    public void onScriptStart() {
    }

    /** The next steps, each time the queue runs empty while the script may go on. */
    public void onScriptStep() {
    }

    /** When the script leaves its actor. */
    public void onScriptFinish() {
    }

    /** Queues the action. */
    public void addAction(ControllerBase action) {
        Script.enqueueScript(this, action);
    }

    public boolean canContinue() {
        return true;
    }

    public boolean handlesCommand(String command) {
        return false;
    }

    @Override
    public void onBegin() {
        onScriptStart();
    }

    @Override
    public void onSetup() {
        if (canContinue()) {
            onScriptStep();
        }
    }

    @Override
    public void onDispose() {
        onScriptFinish();
    }

    @Override
    public EventResult handleCommand(String command) {
        return handlesCommand(command) ? EventResult.ACCEPT : super.handleCommand(command);
    }
}
