package unnamed;

/** A villager who comes and goes through doors: its host holds the scene it is in. */
public class CharacterActor extends HandCarrierActor {
    public ActorHost host;
    /** Off while a door holds the character: its scene and its own control leave it alone. */
    public boolean autoControl = true;
    public boolean sceneControlled = true;
    public boolean doorMode;
    public final ActorLayerController layerController = new ActorLayerController();

    public final void setSceneControlled(boolean sceneControlled) {
        this.sceneControlled = sceneControlled;
    }

    public final ActorLayerController getLayerController() {
        return layerController;
    }

    public final void setDoorMode(boolean doorMode) {
        this.doorMode = doorMode;
    }

    public CharacterActor(VillageArena arena) {
        super(arena);
    }
}
