package unnamed;

/**
 * A village scene (IceSkatingScene's name for BaseSceneItem). The two-actor form (MilkCowScene,
 * CatFightScene) plays out in turns: each side's actor runs a SceneSideScript that asks the scene for
 * its next steps; the scene finishes when its sides have.
 */
public abstract class SceneBase extends BaseSceneItem {
    public yo.lib.mp.gl.landscape.actor.LandscapeActor first;
    public yo.lib.mp.gl.landscape.actor.LandscapeActor second;
    public UpdateMode updateMode;

    /** The scene's cast as DispatchLambda 5 reads it (event.character.mainActor): its first actor leads. */
    public final SceneBase getCharacter() {
        return this;
    }

    public final yo.lib.mp.gl.landscape.actor.LandscapeActor getMainActor() {
        return first;
    }
    public int step;
    public int sidesRunning;

    public SceneBase(String id) {
        super(id);
    }

    public SceneBase(yo.lib.mp.gl.landscape.actor.LandscapeActor first, yo.lib.mp.gl.landscape.actor.LandscapeActor second, UpdateMode mode) {
        super("scene");
        this.first = first;
        this.second = second;
        this.updateMode = mode;
        this.actor = first;
        setSource(MainLoop.getInstance());
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void updateStart(ScriptArenaActor actor) {
    }

    public void updateEnd(ScriptArenaActor actor) {
    }

    public void advanceState() {
    }

    public ScriptArenaActor createSideScript(boolean start) {
        ScriptArenaActor side = new SceneSideScript(this, start);
        sides.add(side);
        return side;
    }

    /** The side scripts made for the scene. */
    public final java.util.ArrayList<ScriptArenaActor> sides = new java.util.ArrayList<>();

    /** A cancelled scene cancels its sides still running. */
    @Override
    public void onCancel() {
        for (ScriptArenaActor side : new java.util.ArrayList<>(sides)) {
            if (side.running && !side.cancelled) {
                side.cancel();
            }
        }
    }

    /** A side script for an actor that runs it itself (not through startScene): the scene waits for it. */
    public ScriptArenaActor joinSide(boolean start) {
        sidesRunning++;
        return createSideScript(start);
    }

    @Override
    public void startScene() {
        if (updateMode == null) {
            return;
        }
        if (updateMode != UpdateMode.END) {
            sidesRunning++;
            first.runScript(createSideScript(true));
        }
        if (updateMode != UpdateMode.START) {
            sidesRunning++;
            second.runScript(createSideScript(false));
        }
    }

    public void onSideFinished() {
        if (--sidesRunning == 0 && running) {
            finish();
        }
    }
}
