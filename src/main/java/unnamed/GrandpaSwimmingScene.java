/*
 * Runs the "grandpa_swimming" scene. onEnter saves the actor's run gait, loads two splash actors,
 * hides the actor at path point 2 and queues one of three entry sequences. buildLoopScript then
 * queues swim, float and splash rounds until remainingCycles reaches zero, and after that the
 * route home; onExit restores the saved gait. The host's swimmingActor slot is claimed on entry
 * only when free. getAnimationSpeed overrides the transition speeds of the swimming animations.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class GrandpaSwimmingScene extends BaseSceneItem {
    public float floatOffsetX;
    public float floatOffsetY;
    public SoundStream splashSound;
    public GaitActor splash;
    public GaitActor splashLoop;
    public Gait defaultRunProfile;
    /**
     * nextInt(2, 5) gives 2 to 4. A start of 2 gives two rounds (2→1, 1→0), and the next call then
     * queues the home sequence.
     */
    public int remainingCycles = GameGlobals.random.nextInt(2, 5);

    public GrandpaSwimmingScene() {
        super("grandpa_swimming");
    }

    @Override
    public final boolean canFinish() {
        // Finishing needs the world to be not blocked and ready at once.
        return !getWorldState().isBlocked() && getWorldState().isReady();
    }

    @Override
    public final float getSpeedMultiplier() {
        // Five times speed while the world is accelerated, normal otherwise.
        if (getWorldState().isAccelerated()) {
            return 5.0F;
        }
        return 1.0F;
    }

    /**
     * Both splash getters throw until onEnter has loaded and stored the actors.
     */
    public final GaitActor getSplash() {
        GaitActor splash = this.splash;
        if (splash == null) {
            ErrorReporter.throwUninitialized("splash");
            throw null;
        }
        return splash;
    }

    public final GaitActor getSplashLoop() {
        GaitActor splashLoop = this.splashLoop;
        if (splashLoop == null) {
            ErrorReporter.throwUninitialized("splashLoop");
            throw null;
        }
        return splashLoop;
    }

    @Override
    public final void onExit() {
        // Cleared only when this actor holds the slot, so another registered actor keeps it.
        if (getSceneHost().swimmingActor == (MovingActor) getActor()) {
            getSceneHost().swimmingActor = null;
        }
        GaitActor actor = (MovingActor) getActor();
        // Saved in onEnter; calling onExit first throws here.
        Gait profile = this.defaultRunProfile;
        if (profile == null) {
            ErrorReporter.throwUninitialized("defaultRunProfile");
            throw null;
        }
        actor.setGaitRun(profile);
    }

    @Override
    public final void onEnter() {
        // An actor already holding the slot keeps it.
        if (getSceneHost().swimmingActor == null) {
            getSceneHost().swimmingActor = (MovingActor) getActor();
        }
        this.defaultRunProfile = ((MovingActor) getActor()).getGaitRun();
        SceneMotion motion = getMotion();
        // getClass serves as a null check before inertia mode is set.
        motion.getClass();
        motion.mode = InertiaMode.INERTIA;
        BowlObject splashActor = ((MovingActor) getActor()).splashActor;
        splashActor.load(null);
        this.splash = splashActor;
        BowlObject splashLoopActor = ((MovingActor) getActor()).splashLoopActor;
        splashLoopActor.load(null);
        this.splashLoop = splashLoopActor;
        // Point 2's two coordinates become world x and z, with z raised by 2. For example, point
        // (100, 30) gives x 100 and z 32.
        float[] spawnPos = getPathPoints().getPoint(2).vector.data;
        getActor().setWorldX(spawnPos[0]);
        getActor().setWorldZ(spawnPos[1] + 2.0F);
        getActor().setVisible(false);
        this.splashSound = ((BowlObject) getActor()).getContext().getSoundPool().createSound("village/splash_easy");
        ((MovingActor) getActor()).applyState(((MovingActor) getActor()).getDefaultState());
        // Start mode 1 places the actor directly and jumps to stage 2. Otherwise there is a 0.7
        // chance of the scripted swim entry, and the remaining 0.3 leaves home and walks to offset
        // (50, 40).
        if (hasStartMode(1)) {
            placeAt(0.0F, 40.0F, 18);
            setStage(2);
        } else if (GameGlobals.random.nextFloat() < 0.7F) {
            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, new ScriptedActionTask(this));
            Script.enqueueScript(this, new SwimmingStep(this, 1));
            Script.enqueueScript(this, new SetGaitScript("run", 1));
            addStep(new SwimmingCallback(this, 0));
            Vector2 target = new Vector2(-50.0F, 40.0F);
            Animator animator = new Animator(18);
            animator.offset = target;
            Script.enqueueScript(this, animator);
            addStep(new SwimmingCallback(this, 1));
            Script.enqueueScript(this, new SetGaitScript("walk", 1));
        } else {
            leaveHome(2);
            // The prelude is only queued in daylight and when the actor carries nothing.
            if (getEnvironment().isDaylight() && !((HandCarrierActor) (BowlObject) getActor()).isCarrying()) {
                Script.enqueueScript(this, new SwimmingPrelude(this));
            }
            Script.enqueueScript(this, new SetGaitScript("walk", 1));
            Vector2 target = new Vector2(50.0F, 40.0F);
            Script.enqueueScript(this, new ScriptGoCommand(18, target));
            Script.enqueueScript(this, new SwimmingStep(this, 2));
        }
        // Every branch ends with this jump, queued last.
        Script.enqueueScript(this, new JumpAction(this, 1));
    }

    @Override
    public final void buildLoopScript() {
        // Last cycle: swim back and go home
        if (this.remainingCycles == 0) {
            Script.enqueueScript(this, new WaitScript(500L));
            Script.enqueueScript(this, new SwimmingMoveScript(this, 1, 0));
            Script.enqueueScript(this, new SwimmingStep(this, 0));
            addStep(new SwimmingCallback(this, 2));
            Script.enqueueScript(this, new ScriptGoCommand(2));
            Script.enqueueScript(this, new CharacterBehavior(3));
            HomeInAnimationAction homeAction = new HomeInAnimationAction((MovingActor) getActor());
            homeAction.immediate = true;
            Script.enqueueScript(this, homeAction);
            // advance is called only once the home route is queued, moving the scene past its
            // loop.
            advance();
            return;
        }
        // Each round runs two move, float and splash passes, with waits of 3 to 5 seconds and
        // floats of 1 to 5 seconds drawn from getRandom.
        Script.enqueueScript(this, new WaitScript(getRandom().nextLong(3000L, 5000L)));
        Script.enqueueScript(this, new SwimmingMoveScript(this, 2, 0));
        Script.enqueueScript(this, new SwimmingFloatScript(this, getRandom().nextLong(1000L, 5000L)));
        Script.enqueueScript(this, new SwimmingMoveScript(this, 550, 1));
        Script.enqueueScript(this, new SwimmingSplashScript(this));
        Script.enqueueScript(this, new WaitScript(getRandom().nextLong(3000L, 5000L)));
        Script.enqueueScript(this, new SwimmingMoveScript(this, 1, 0));
        Script.enqueueScript(this, new SwimmingFloatScript(this, getRandom().nextLong(1000L, 5000L)));
        Script.enqueueScript(this, new SwimmingMoveScript(this, 120, 1));
        Script.enqueueScript(this, new SwimmingSplashScript(this));
        // Counting down here means the zero check above ends the loop on a later call.
        this.remainingCycles--;
    }

    @Override
    public final float getAnimationSpeed(String from, String to) {
        // The getClass calls throw on a null name.
        from.getClass();
        to.getClass();
        // Targets "swimming/float", "swimming/swim" and any target that TextChecks.includes finds
        // "home_out" in all return 0. Otherwise swim_start gives 0.2, run gives 0.3 and swim to
        // idle gives 0.5. For example ("swimming/swim", "swimming/idle") yields 0.5, and other
        // pairs fall to the superclass.
        if (!to.equals("swimming/float")) {
            if (to.equals("swimming/swim_start")) {
                return 0.2F;
            }
            if (!to.equals("swimming/swim")) {
                if (to.equals("swimming/run")) {
                    return 0.3F;
                }
                if (from.equals("swimming/swim") && to.equals("swimming/idle")) {
                    return 0.5F;
                }
                if (!TextChecks.includes(to, "home_out")) {
                    return super.getAnimationSpeed(from, to);
                }
            }
        }
        return 0.0F;
    }
}
