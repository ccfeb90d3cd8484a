package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeTransform;

/** Edits a landscape's transform, kept in the landscape's info or its manifest as source says ("info", "manifest"). */
public class TransformEditor {
    public String source;
    public LandscapeInfo info;
    /** The manifest's transforms by orientation, as the editor applied them. */
    public final LandscapeTransform[] manifestTransforms = new LandscapeTransform[3];

    public void applyInfoTransform(int orientation, LandscapeTransform transform) {
        info.getOrientationInfo(orientation).transform = transform;
        info.invalidateAll();
        info.apply();
    }

    public void applyManifestTransform(int orientation, LandscapeTransform transform) {
        manifestTransforms[orientation] = transform;
    }
}
