package unnamed;

/**
 * A village character's own script (grandma's garden, her gifts...): it answers script commands
 * and touches, builds the action of each animation it queues, and onUpdate() queues the next step
 * whenever the queue runs dry.
 */
public class CharacterScript extends ActorScript {
    /** Who the script plays (GrandpaBenchScene asks for the visiting grandpa); null: not said. */
    public CharacterType character;

    public CharacterScript(String id) {
        super(id);
    }

    /** Puts the scene's actor at once on a nav node. */
    public static void jumpTo(ScriptArenaActor scene, int node) {
        ScriptArenaActor.snapTo(scene, node);
    }

    public static void playAnimation(Script owner, String name) {
        Script.enqueueScript(owner, new SpineAnimationAction(name));
    }

    public static void playAnimationRepeated(Script owner, String name, int count) {
        for (int i = 0; i < count; i++) {
            playAnimation(owner, name);
        }
    }

    public EventResult resolveAccess(String command) {
        return super.handleCommand(command);
    }

    public boolean isBlocked(String command) {
        return false;
    }

    /** True when the script took the signal. */
    public boolean onSignal(String signal) {
        return false;
    }

    @Override
    public EventResult handleCommand(String command) {
        if (isBlocked(command)) {
            return EventResult.REJECT;
        }
        return onSignal(command) ? EventResult.ACCEPT : resolveAccess(command);
    }

    public EventResult checkAccess(TouchEvent touchEvent) {
        return super.handleEvent(touchEvent);
    }

    @Override
    public EventResult handleEvent(TouchEvent event) {
        return checkAccess(event);
    }

    public SpineAnimationAction createActionRequest(String animation, boolean priority, boolean checkTrace) {
        return super.createCommand(animation, priority, checkTrace);
    }

    @Override
    public SpineAnimationAction createCommand(String command, boolean priority, boolean checkTrace) {
        return createActionRequest(command, priority, checkTrace);
    }

    public void onUpdate() {
    }

    @Override
    public void updateState() {
        onUpdate();
    }

    /** What the character says in this script; null: nothing. */
    public Dialogue getDialogue() {
        return null;
    }

    public final boolean checkFlag(int flag) {
        return hasFlag(flag);
    }

    public final yo.lib.mp.gl.landscape.actor.LandscapeActor getHost() {
        return getActor();
    }

    /** Queues a callback step. */
    public final void addStep(ActionHandler step) {
        enqueueCallback(step);
    }

    /** Queues a command (a go, a sub-script) as a step; onFinish may be null. */
    public final void addCommand(Script command, ActionHandler onFinish) {
        addChild3(command, onFinish);
    }

    /** Queues a pause of the given ms. */
    public final void addDelay(long millis) {
        sleep(millis);
    }
}
