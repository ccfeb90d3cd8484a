/*
 * Drives a two-actor abduction sequence. On enter it copies the character's direction to the
 * abduction view, randomly decides whether an abduction happens, and raises the character's
 * abduction signal if it does. attachScene and attachAbduction both queue the same start, loop,
 * and abduction-or-end animation steps, differing only in the callbacks that follow. Both read
 * isAbducting, which onEnter sets. onDetach resets the character's speed to NaN before the base
 * detach.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Abduction script part driven by the UFO actor.
 */
public final class UfoAbductionActor extends AbductionActorBase {
    /**
     * Decided by a coin flip in onEnter, and read by both attach methods to choose the final
     * animation and the follow-up callbacks.
     */
    public boolean isAbducting;
    public final CatCharacter ufoActor;

    /**
     * Joins the library with "/" and animName: a UfoActor gets "abduction/cat" and a CatCharacter
     * gets "scene/ufo". Any other actor is reported and gets null.
     */
    public static String buildAnimationPath(BowlObject actor, String animName) {
        String library;
        if (actor instanceof UfoActor) {
            library = "abduction/cat";
        } else {
            if (!(actor instanceof CatCharacter)) {
                Errors.report(StringFormat.concat("Unexpected actor ", actor.getName()));
                return null;
            }

            library = "scene/ufo";
        }

        return StringFormat.join(library, "/", animName);
    }

    @Override
    public final void onDetach() {
        this.ufoActor.setSpeed(Float.NaN);
        super.onDetach();
    }

    @Override
    public final void onEnter() {
        CatCharacter catCharacter = this.ufoActor;
        Logger2 signal = catCharacter.abductionSignal;
        int direction = catCharacter.getDirection();
        this.abductionView.setDirection(direction);
        // nextBoolean gives an even chance of abduction on each entry.
        boolean abducting = GameGlobals.random.nextBoolean();
        this.isAbducting = abducting;
        if (abducting) {
            // The signal is raised only from false; if it is already true, "Check failed." is
            // reported and the signal is left as is.
            if (!(Boolean) signal.value) {
                signal.set(Boolean.TRUE);
            } else {
                Errors.report("Check failed.");
            }
        }

    }

    @Override
    public final void attachScene(ScriptArenaActor spriteController) {
        // Only a UfoScript is accepted; anything else goes to Errors.fail.
        if (!(spriteController instanceof UfoScript)) {
            Errors.fail("Failed requirement.");
        } else {
            BowlObject bowl = (BowlObject) spriteController.getTarget();
            // Queued order: no-op, AbductionCallback 0, start, no-op, loop, no-op, then abduction
            // or end. When abducting, an "end" track listener follows, and SceneCompleteHandler 21
            // comes last.
            Script.enqueueScript(spriteController, (new NoOpScript()));
            spriteController.enqueueCallback((new AbductionCallback(this, 0)));
            ScriptArenaActor.queueCommand(spriteController, buildAnimationPath(bowl, "start"), 6);
            Script.enqueueScript(spriteController, (new NoOpScript()));
            ScriptArenaActor.queueCommand(spriteController, buildAnimationPath(bowl, "loop"), 6);
            Script.enqueueScript(spriteController, (new NoOpScript()));
            ScriptArenaActor.queueCommand(spriteController, buildAnimationPath(bowl, this.isAbducting ? "abduction" : "end"), 6);
            if (this.isAbducting) {
                Script.enqueueScript(spriteController, (new SpineTrackListener(this, "end", this.animationListener)));
            }

            spriteController.enqueueCallback(new SceneCompleteHandler(spriteController, 21));
        }
    }

    @Override
    public final void attachAbduction(ScriptArenaActor spriteController) {
        if (!(spriteController instanceof AbductionScript)) {
            Errors.fail("Failed requirement.");
        } else {
            BowlObject bowl = (BowlObject) spriteController.getTarget();
            Script.enqueueScript(spriteController, (new NoOpScript()));
            ScriptArenaActor.queueCommand(spriteController, buildAnimationPath(bowl, "start"), 6);
            Script.enqueueScript(spriteController, (new NoOpScript()));
            ScriptArenaActor.queueCommand(spriteController, buildAnimationPath(bowl, "loop"), 6);
            Script.enqueueScript(spriteController, (new NoOpScript()));
            ScriptArenaActor.queueCommand(spriteController, buildAnimationPath(bowl, this.isAbducting ? "abduction" : "end"), 6);
            // Abducting queues AbductionCallback 1 and a wait on "wait_external_control_release".
            // Otherwise it queues a DispatchLambda for the bowl and a ScriptGoCommand.
            // SceneCompleteHandler 22 comes last either way.
            if (this.isAbducting) {
                spriteController.enqueueCallback(new AbductionCallback(this, 1));
                spriteController.addChild3(new FlyThroughAction("wait_external_control_release", 6), (RsSignal) null);
            } else {
                spriteController.enqueueCallback((new DispatchLambda(12, this, bowl)));
                spriteController.addChild3(new ScriptGoCommand(), (RsSignal) null);
            }

            spriteController.enqueueCallback(new SceneCompleteHandler(spriteController, 22));
        }
    }

    public UfoAbductionActor(UfoActor cat, CatCharacter ufo) {
        super(cat, ufo);
        // The second argument, a CatCharacter, is kept as ufoActor for the direction, signal and
        // speed calls.
        this.ufoActor = ufo;
    }
}
