package unnamed;

/** Keeps named boolean flags. */
public interface FlagStore {
    void setFlag(String name, boolean value);
}
