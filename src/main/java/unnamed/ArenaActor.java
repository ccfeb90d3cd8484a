package unnamed;

/** An actor of the arena that hosts actor scripts. */
public class ArenaActor extends ActorContainer {
    public float scale = 1.0f;

    public ArenaActor() {
    }
}
