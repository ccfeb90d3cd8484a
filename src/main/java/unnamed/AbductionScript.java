/*
 * Runs an encounter between the cat actor and a UFO scene actor. On start it cancels if the UFO is
 * already disposed; otherwise it resets the UFO, waits on the UFO's enter script and then queues a
 * callback. Each update advances unless both actors report activity blocked for actorId. If both
 * are blocked, it waits while the UFO's going activity is this actorId, or else installs the
 * lazily built talk command as AI, owned by the nearest CatActorScript above the UFO's current
 * script. Dispose calls runGoingActivity on both actors.
 */
package unnamed;

import java.util.Objects;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public class AbductionScript extends CatActorScript {

    public final UfoActor getSceneScript() {
        return (UfoActor) this.sceneScript.getValue();
    }

    public final String actorId;
    public final CallbackWrapper sceneScript;
    public String titleText;
    public String subtitleText;
    public String hintText;
    public float hintAlpha;
    public float startY;
    public boolean visible;
    public final CallbackWrapper talkCommand;
    public final float scale;
    public String sceneName;
    public String trackName;
    public boolean isLooping;
    public float offset;

    public AbductionScript(String str) {
        super("abduction");

        this.actorId = str;
        // Both wrappers are filled lazily through AbductionLazyInit, selector 0 for the scene
        // actor and 1 for the talk command; getSceneScript casts the wrapped value to UfoActor on
        // each call.
        this.sceneScript = new CallbackWrapper(new AbductionLazyInit(this, 0));
        this.talkCommand = new CallbackWrapper(new AbductionLazyInit(this, 1));
        this.startY = -710.0f;
        this.visible = true;
        this.scale = 1.0f;
    }

    public void onReady() {}

    /** Queues a script as the next step; onFinish (may be null) gets it when it ends. */
    public final void addChildScript(Script script, ActionHandler onFinish) {
        addChild3(script, onFinish);
    }

    public InteractionScript createDialogCommand() {
        UfoActor sceneCharacter = getSceneScript();
        BowlObject actor = (BowlObject) getActor();
        // requireNonNull throws a NullPointerException when the scene actor is null, before any
        // dialog is built.
        InteractionScript dialogCommand = new DialogInteractionScript(Objects.requireNonNull(sceneCharacter), actor);

        dialogCommand.priority = 3;
        return dialogCommand;
    }

    @Override
    public final void doDispose() {
        ((BowlObject) getActor()).runGoingActivity();
        getSceneScript().runGoingActivity();
    }

    @Override
    public final void doStart() {
        // A disposed UFO cancels the script at once, so no enter script or callback is queued.
        if (getSceneScript().isDisposed()) {
            cancel();
        } else {
            getSceneScript().resetState();
            Script.enqueueScript(this, new AwaitScript(getSceneScript().createEnterScript(null)));
            enqueueCallback(new AbductionCallback(this, 0));
        }
    }

    @Override
    public final void update() {
        // Either actor not being blocked for actorId is enough to advance; the dialog path below
        // runs only when both are blocked.
        if (!getSceneScript().isActivityBlocked(this.actorId) ||
                !((BowlObject) getActor()).isActivityBlocked(this.actorId)) {
            advance();
            return;
        }

        String goingActivity = getSceneScript().getGoingActivity();
        if (Objects.equals(goingActivity, this.actorId)) {
            // The UFO is already doing this script's activity, so the script checks again after
            // 500 ms.
            waitFor(500L);
            return;
        }

        InteractionScript dialogCommand = (InteractionScript) this.talkCommand.getValue();
        String subtitleTextLocal = this.subtitleText;
        // When no subtitle is set, the dialog is flagged to run without text.
        dialogCommand.withoutText = (subtitleTextLocal == null);

        // Walks up the parent chain from the UFO's current script; the first CatActorScript found
        // becomes the dialog's owner.
        Script currentScript = getSceneScript().getCurrentScript();

        // The dialog is owned by the nearest enclosing activity script
        while (currentScript != null) {
            if (currentScript instanceof CatActorScript) {
                dialogCommand.ownerScript = (ScriptArenaActor) currentScript;
                setAi((InteractionScript) this.talkCommand.getValue());
                return;
            }
            currentScript = currentScript.parent;
        }

        // Reached when no ancestor is a CatActorScript, including when the UFO has no current
        // script.
        Errors.fail("Required value was null.");
    }
}
