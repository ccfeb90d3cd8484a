/*
 * Deferred zero-argument call whose mode picks what runs. Mode 0 plays a sound handle, mode 1
 * plays a named sound, and any other mode applies a horizon value to a landscape manifest and
 * info. first and second are cast per mode, so the constructor arguments must match the mode.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.window.edit.HorizonPage;

public final class DeferredCallback implements ObjectSupplier {
    public final int mode;
    public final Object first;
    public final Object second;
    public final float value;

    public DeferredCallback(Object obj, Object obj2, float value, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ((AudioPlayer) this.first).playSound((SoundHandle) this.second, false, this.value);
                return unit;
            case 1:
                AudioPlayer player = (AudioPlayer) this.first;
                String str = (String) this.second;
                // The named sound is skipped when the player's owner is already disposed;
                // UnitValue is returned either way.
                if (!player.owner.isDisposed()) {
                    player.play(str, this.value);
                }
                return unit;
            default:
                return HorizonPage.applyHorizon((LandscapeManifest) this.first, (LandscapeInfo) this.second, this.value);
        }
    }
}
