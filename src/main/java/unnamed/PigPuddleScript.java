/*
 * A scene script for a pig playing in a puddle, driven by queued poses. onReady prepares the pig
 * if it is not spawned, starts an oinking script and points the camera at the pig. Without flag 1
 * it then queues a jump-in, a random number of idles and a jump-out; with flag 1 it shifts the pig
 * sideways and stands it. Each think() queues more poses, and onAfterFinish releases the camera
 * and finishes the oinking script, which onReady must have created.
 */
package unnamed;

public final class PigPuddleScript extends ScriptBase {
    /**
     * Set when a bath starts and never cleared in this class, so think starts at most one bath.
     */
    public boolean bathing;
    public OinkingScript oinkingScript;
    /**
     * Set when the spa sequence starts, which limits it to once in the same way.
     */
    public boolean springStarted;
    /**
     * Counts think() calls; after 7, each call has a 50% chance to end the scene.
     */
    public int idleCount;
    /**
     * When true, sends the next think into the bath branch, unless a bath has already started.
     */
    public boolean inPuddle;
    public static final String[] PUDDLE_IDLE_ANIMATIONS;

    static {
        // Four idle names built from the numbers 1 to 4 with the scene/puddle/ prefix.
        String[] animations = new String[4];
        for (int i = 0; i < 4; i++) {
            animations[i] = StringFormat.append(1 + i, "scene/puddle/");
        }
        PUDDLE_IDLE_ANIMATIONS = animations;
    }

    public PigPuddleScript() {
        super("ScriptPigPuddleFun");
        persistent = true;
    }

    @Override
    public final ScriptTask createTask() {
        return new PigPuddleTask(this);
    }

    public final PigActor getPigActor() {
        return this.getScene().getPrimaryJoint();
    }

    @Override
    public final void onReady() {
        if (!getPigActor().spawned) {
            getPigActor().prepare();
        }

        (this.oinkingScript = new OinkingScript(getPigActor(), PigActor.DEFAULT_STATE, new TimeRange(1000L, 5000L))).start();
        this.getScene().landscapeRoot.model.cameraTarget = getPigActor();
        if (!this.hasFlag(1)) {
            ScriptArenaActor.queuePose(this, "scene/puddle/jump_in", 6);
            this.enqueueCallback(new PuddleCallback(this, 17));
            int count = GameGlobals.random.nextInt(1, 2);
            for (int i = 0; i < count; ++i) {
                ScriptArenaActor.queuePose(this, "scene/puddle/idle", 6);
            }

            ScriptArenaActor.queuePose(this, "scene/puddle/jump_out_down", 6);
        } else {
            PigActor pig = this.getPigActor();
            float worldX = pig.getWorldX();
            // The offset is the direction sign times 630.89, then multiplied by the direction
            // factor; with sign 1 and factor 1, an x of 100 becomes 730.89.
            float offset = this.getPigActor().getDirectionSign() * 630.89F;
            pig.setWorldX(this.getPigActor().getDirectionFactor() * offset + worldX);
            this.getPigActor().setPose(PoseType.STAND);
        }

    }

    @Override
    public final void onAfterFinish() {
        this.getScene().landscapeRoot.model.cameraTarget = null;
        OinkingScript oinking = this.oinkingScript;
        if (oinking == null) {
            // The oinking script is created only in onReady, so finishing before that reports it
            // as uninitialised.
            Checks.throwUninitialized("scriptOinking");
            throw null;
        }

        oinking.finish();
    }

    @Override
    public final void think() {
        // idleCount is incremented before the test, so the earliest possible ending is on the
        // eighth call; the ending queues the end pose, sets run and starts a ScriptGoCommand.
        if (++this.idleCount > 7 && GameGlobals.random.nextFloat() < 0.5F) {
            ScriptArenaActor.queuePose(this, "scene/puddle/end", 6);
            this.getPigActor().setAnimation("run");
            this.startScript(new ScriptGoCommand(), null);
            this.advance();
        } else {
            RandomHolder holder = GameGlobals.holder;
            GameGlobals random = GameGlobals.random;
            // The bath branch runs on a 10% roll or when inPuddle is set, but only if no bath has
            // run yet.
            if ((random.nextFloat() < 0.1F || this.inPuddle) && !this.bathing) {
                this.bathing = true;
                // Flag 1 skips lay_to_sit, but sit_to_lay is still queued after the brush script
                // starts.
                if (!this.hasFlag(1)) {
                    ScriptArenaActor.queuePose(this, "scene/bath/lay_to_sit", 6);
                }

                BathScript scriptBrush = new BathScript("ScriptPigPuddleFun");
                scriptBrush.brushType = BrushType.BRUSH_BACK;
                this.startScript(scriptBrush, null);
                ScriptArenaActor.queuePose(this, "scene/bath/sit_to_lay", 6);
            } else {
                // A separate 20% roll starts the one-time spa: turn on back, start, a number of
                // spa idles from nextInt(2, 4), end and turn back; otherwise a random puddle idle
                // is queued.
                if (random.nextFloat() < 0.2F && !this.springStarted) {
                    this.springStarted = true;
                    ScriptArenaActor.queuePose(this, "scene/puddle/turn_on_back", 6);
                    ScriptArenaActor.queuePose(this, "scene/puddle/spa_start", 6);
                    int count = random.nextInt(2, 4);
                    for (int i = 0; i < count; ++i) {
                        ScriptArenaActor.queuePose(this, "scene/puddle/spa_idle", 6);
                    }

                    ScriptArenaActor.queuePose(this, "scene/puddle/spa_end", 6);
                    ScriptArenaActor.queuePose(this, "scene/puddle/turn_off_back", 6);
                } else {
                    ScriptArenaActor.queuePose(this, (String) ArrayUtil.random(PUDDLE_IDLE_ANIMATIONS), 6);
                }
            }

        }
    }
}
