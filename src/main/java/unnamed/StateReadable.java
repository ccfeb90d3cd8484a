package unnamed;

/** Something whose current state can be read. */
public interface StateReadable {
    Object getValue();
}
