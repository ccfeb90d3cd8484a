package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * An action's scene in its plainest form: the actor goes to the scene's place (a nav node plus an
 * offset), plays the scene's clips in turn there, walks back to the doorstep and goes in.
 */
public class PlaceScene extends BaseSceneItem {
    public final int node;
    public final Vector2 offset;
    public final String[] clips;

    public PlaceScene(String id, int node, Vector2 offset, String... clips) {
        super(id);
        this.node = node;
        this.offset = offset;
        this.clips = clips;
    }

    @Override
    public void startScene() {
        goToPlace();
        playClips();
        goHome();
    }

    public void goToPlace() {
        goToPlace(this, node, offset);
    }

    /** The scene's steps at its place: its clips in turn. */
    public void playClips() {
        for (String clip : clips) {
            ScriptArenaActor.queueCommand(this, clip, 6);
        }
    }

    public void goHome() {
        goHome(this);
    }

    /**
     * The way to a scene's place: a scene that starts at its place (flag 1) puts the actor there at
     * once, in view; else the actor comes out of the house when inside and walks there.
     */
    public static void goToPlace(ScriptArenaActor scene, int node, Vector2 offset) {
        ((BowlObject) scene.getActor()).setSpawned(true);
        if (scene.hasFlag(1)) {
            scene.teleportToPoint(node, offset);
            scene.getActor().setVisible(true);
        } else {
            if (!scene.getActor().isVisible()) {
                Script.enqueueScript(scene, new AnimationStateTask("home_out", PeekWalkMode.WALK));
            }
            Script.enqueueScript(scene, new RouteToNodeCommand(node, offset, 6));
        }
        // The log names the scene ("script state").
        Script.enqueueScript(scene, new ActionStep(scene::logState));
    }

    /** The way back after a scene's steps: to the doorstep, the door, in; the scene then ends. */
    public static void goHome(ScriptArenaActor scene) {
        Script.enqueueScript(scene, new RouteToNodeCommand(2, null, 6));
        Script.enqueueScript(scene, new CharacterBehavior(3));
        Script.enqueueScript(scene, new ExitScriptAction());
        scene.advance();
    }
}
