package yo.lib.mp.window.edit;

import kotlin.Unit;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;
import yo.lib.mp.model.landscape.LandscapeManifest;

/** The editor's horizon page: the level it sets goes to the landscape's default view. */
public final class HorizonPage {
    private HorizonPage() {
    }

    /** Puts the horizon at level in the manifest's default view and tells the landscape it changed. */
    public static Object applyHorizon(LandscapeManifest manifest, LandscapeInfo info, float level) {
        manifest.getDefaultView().horizonLevel = level;
        LandscapeInfoDelta delta = new LandscapeInfoDelta();
        delta.modified = true;
        info.apply(delta);
        return Unit.INSTANCE;
    }
}
