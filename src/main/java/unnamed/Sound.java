package unnamed;

/**
 * A sound of the landscape's sound pool, by its asset name.
 */
public final class Sound {
    public final String name;

    public Sound(String name) {
        this.name = name;
    }
}
