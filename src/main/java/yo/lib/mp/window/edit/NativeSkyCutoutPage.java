package yo.lib.mp.window.edit;

import kotlin.Unit;
import yo.lib.mp.model.landscape.LandscapeManifest;

/** The sky cutout page of the landscape editor. */
public final class NativeSkyCutoutPage {
    private NativeSkyCutoutPage() {
    }

    /** Puts the automatic sky mask back on the landscape's default view (the editor's reset). */
    public static Object c(LandscapeManifest manifest) {
        manifest.getDefaultView().setWasSkyAutoMasked(true);
        return Unit.INSTANCE;
    }
}
