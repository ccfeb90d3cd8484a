package unnamed;

/** Sun and moon of the shown weather moment. */
public final class AstroInfo {
    public final SunInfo sun = new SunInfo();
}
