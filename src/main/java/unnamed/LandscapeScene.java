package unnamed;

/**
 * The scene of a landscape view, as its parts reach it: the landscape context they read.
 */
public class LandscapeScene {
    public final LandscapeView view;

    public LandscapeScene(LandscapeView view) {
        this.view = view;
    }

    /** The actors the scene controls (a door takes them out while they walk through it). */
    public final java.util.ArrayList<DisplayObject> actors = new java.util.ArrayList<>();

    public final DisplayContainer getContainer() {
        return view;
    }

    public final boolean containsActor(DisplayObject actor) {
        return actors.contains(actor);
    }

    /** Adds the actor to the scene and its sprite to the scene's container. */
    public final void attach(DisplayObject actor) {
        actors.add(actor);
        getContainer().addChild(actor);
    }

    public final void removeActor(DisplayObject actor) {
        actors.remove(actor);
        DisplayContainer parent = actor.parent;
        if (parent != null) {
            parent.removeChild(actor);
        }
    }

    public final LandscapeContext getLandscapeContext() {
        return view.getContext();
    }
}
