package unnamed;

/** Where a door-going character is: the scene it is in. */
public final class ActorHost {
    public Object scene;

    public LandscapeScene layer() {
        return (LandscapeScene) scene;
    }
}
