package unnamed;

/** A landscape id resolved to its info (LandscapeEventHandler 25 takes one and does nothing with it). */
public final class ResolvedLandscape {
    public String landscapeId;
    public yo.lib.mp.model.landscape.LandscapeInfo info;
}
