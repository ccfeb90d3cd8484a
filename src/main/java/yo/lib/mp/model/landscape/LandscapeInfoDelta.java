package yo.lib.mp.model.landscape;

/** What changed in a LandscapeInfo: everything, or some of its fields (manifest, custom JSON). */
public final class LandscapeInfoDelta {
    public boolean all;
    public boolean modified;

    public final boolean getAll() {
        return all;
    }

    public final boolean isModified() {
        return modified;
    }
}
