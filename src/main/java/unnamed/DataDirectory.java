package unnamed;

/**
 * The data place of a landscape part: the landscape it belongs to.
 */
public final class DataDirectory {
    public final LandscapeHost host;

    public DataDirectory(LandscapeHost host) {
        this.host = host;
    }
}
