package unnamed;

/** What loads a sound by name (the landscape's SoundManager; ArenaAction's skate and snowball sounds). */
public interface SoundLoader {
    SoundEffect load(String name);
}
