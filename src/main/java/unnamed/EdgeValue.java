package unnamed;

/** One of the four edge values of a QuadKey; compared with equals. */
public interface EdgeValue {
}
