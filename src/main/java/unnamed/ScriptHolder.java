package unnamed;

/** What holds a pet's player (ArenaAction kind 3: the pet animation). */
public class ScriptHolder {
    public SpinePlayer pet;

    public SpinePlayer getPet() {
        return pet;
    }
}
