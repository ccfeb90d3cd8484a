/*
 * Deferred task on a landscape manifest. Mode 0 clears the default view's was-sky-auto-masked flag
 * and returns Unit. Any other mode returns the result of NativeSkyCutoutPage.c for the manifest.
 */
package unnamed;

import kotlin.Unit;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.window.edit.NativeSkyCutoutPage;

public final class SkyCutoutMaskTask implements ObjectSupplier {
    public final int mode;

    public final LandscapeManifest f18manifest;

    public SkyCutoutMaskTask(LandscapeManifest manifest, int i) {
        this.mode = i;
        this.f18manifest = manifest;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LandscapeManifest manifest = this.f18manifest;
        switch (i) {
            case 0:
                manifest.getDefaultView().setWasSkyAutoMasked(false);
                return Unit.INSTANCE;
            default:
                return NativeSkyCutoutPage.c(manifest);
        }
    }
}
