/*
 * Runs a sunbathing scene. startScene picks depth 1 or 2 at random and queues the start animation.
 * Each updateScene call then queues one more animation chosen by weight, until 120 seconds pass.
 * At that point it plays rotation2 if needed, plays the end animation and finishes. The seven
 * sunbathe animations play at 0.75 speed, and the stomach and rotation ones cannot be interrupted.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class GrandpaSunbatheScene extends BaseSceneItem implements MessageListener
{
    /**
     * getStateMachine returns this wrapper's value cast to TargetScript.
     */
    public final CallbackWrapper lazyStateMachine;
    public final float speedScale;
    public final String[] sunbatheAnimations;
    
    public GrandpaSunbatheScene() {
        super("grandpa_sunbathe");
        this.speedScale = 0.75f;
        this.sunbatheAnimations = new String[] { "sunbathe/start", "sunbathe/end", "sunbathe/idle", "sunbathe/idle2", "sunbathe/idle_stomach", "sunbathe/rotation", "sunbathe/rotation2" };
        final ScriptFactory factory = new ScriptFactory(this, 28);
        this.lazyStateMachine = new CallbackWrapper(factory);
    }
    
    @Override
    public TargetScript getStateMachine() {
        return (TargetScript)this.lazyStateMachine.getValue();
    }
    
    @Override
    public boolean isAvailable() {
        return canStart();
    }
    
    @Override
    public void onSceneEvent(final ItemConfig event) {
    }
    
    @Override
    public String getNextAnimation(final String s, final boolean b) {
        // Only sunbathe/end has its own follow-up: rotation/0 when b is true, and null otherwise.
        final boolean c = Preconditions.areEqual(s, "sunbathe/end");
        if (!c) {
            return super.getNextAnimation(s, b);
        }
        if (b) {
            return "rotation/0";
        }
        return null;
    }
    
    @Override
    public void refreshPose() {
        ((MovingActor)super.getActor()).setPose(((MovingActor)super.getActor()).getRestPose());
    }
    
    @Override
    public float getSpeedFor(final int n, final String s) {
        // Any of the seven sunbathe names returns 0.75 whatever n is; other names fall through to
        // the base speed.
        for (final String s2 : this.sunbatheAnimations) {
            if (Preconditions.areEqual(s2, s)) {
                return this.speedScale;
            }
        }
        return super.getSpeedFor(n, s);
    }
    
    @Override
    public boolean isInterruptible(final String s) {
        // These three animations are never interruptible; all others follow the base rule.
        if (CoroutineUtils.listOfArray(new String[] { "sunbathe/idle_stomach", "sunbathe/rotation", "sunbathe/rotation2" }).contains(s)) {
            return false;
        }
        return super.isInterruptible(s);
    }
    
    @Override
    public float getFrameSpeed() {
        float n;
        // Accelerated environments use a factor of 5, giving 10 instead of 2.
        if (super.getEnvironment().isAccelerated()) {
            n = 5.0f;
        }
        else {
            n = 1.0f;
        }
        return 2.0f * n;
    }
    
    @Override
    public void onDispose() {
        super.getDirector().release(this);
    }
    
    @Override
    public void startScene() {
        GrandpaSunbatheScene grandpaSunbatheScene;
        // nextBoolean gives depth 1 or 2 with equal chance.
        if (GameGlobals.random.nextBoolean()) {
            grandpaSunbatheScene = this;
            grandpaSunbatheScene.setDepth(1);
        }
        else {
            grandpaSunbatheScene = this;
            grandpaSunbatheScene.setDepth(2);
        }
        Script.enqueueScript(grandpaSunbatheScene, new LoopAnimationAction("sunbathe/start", 6));
    }
    
    @Override
    public void updateScene() {
        // contains chooses between the two weight tables below and decides whether rotation2 must
        // be queued before end.
        final boolean contains = CoroutineUtils.listOfArray(new String[] { "sunbathe/idle_stomach", "sunbathe/rotation" }).contains(((BowlObject)super.getActor()).currentAnimations[0]);
        // After 120 seconds, rotation2 is queued first when contains is true, so end always
        // follows it; finish then closes the scene.
        if (super.getElapsedSeconds() > 120.0f) {
            final GrandpaSunbatheScene grandpaSunbatheScene = this;
            if (contains) {
                Script.enqueueScript(grandpaSunbatheScene, new SpineAnimationAction("sunbathe/rotation2"));
            }
            Script.enqueueScript(grandpaSunbatheScene, new SpineAnimationAction("sunbathe/end"));
            this.finish();
            return;
        }
        if (contains) {
            // Weights 3 and 1 favour idle_stomach (index 0) over rotation2.
            if (((Number)new WeightedPicker(new kotlin.Pair[] { new kotlin.Pair(3.0f, 0), new kotlin.Pair(1.0f, 1) }).pick()).intValue() == 0) {
                Script.enqueueScript(this, new SpineAnimationAction("sunbathe/idle_stomach"));
                return;
            }
            Script.enqueueScript(this, new SpineAnimationAction("sunbathe/rotation2"));
        }
        else {
            // Weights 2, 2 and 1 over idle, idle2 and rotation; a null pick raises an
            // illegal-state error instead of queuing anything.
            final String s = (String)new WeightedPicker(new kotlin.Pair[] { new kotlin.Pair(2.0f, "sunbathe/idle"), new kotlin.Pair(2.0f, "sunbathe/idle2"), new kotlin.Pair(1.0f, "sunbathe/rotation") }).pick();
            if (s != null) {
                Script.enqueueScript(this, new SpineAnimationAction(s));
            }
            else {
                Errors.illegalState("Required value was null.");
            }
        }
    }
}
