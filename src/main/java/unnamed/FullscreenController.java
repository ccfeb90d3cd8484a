/*
 * Switches a window in and out of immersive mode and toggles the light status bar by setting and
 * clearing bits of the decor view's system UI visibility.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class FullscreenController extends FullscreenBase {
    public final Window window;
    public final ActivityHolder holder;

    public FullscreenController(Window window, ActivityHolder holder) {
        this.window = window;
        this.holder = holder;
    }

    @Override
    public final void enterImmersiveMode() {
        // The loop walks single bits 1 to 512 and acts only on those in the mask 8, so the body
        // runs once, at i == 8, and calls the host's onEnterImmersive.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    addSystemUiFlags(4);

                } else if (i == 2) {
                    addSystemUiFlags(2);

                } else if (i == 8) {
                    ((ImmersiveHost) holder.host).onEnterImmersive();
                }
            }
        }
    }

    @Override
    public final void exitImmersiveMode() {
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    removeSystemUiFlags(4);
                    window.clearFlags(1024);

                } else if (i == 2) {
                    removeSystemUiFlags(2);

                } else if (i == 8) {
                    ((ImmersiveHost) holder.host).onExitImmersive();
                }
            }
        }
    }

    @Override
    public final boolean isImmersiveMode() {
        // True when the decor view's visibility has the 8192 bit, the one setLightStatusBar sets
        // and clears.
        return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        if (z) {
            Window window2 = window;
            // drop the translucent status flag and let the window draw the system bar backgrounds
            window2.clearFlags(67108864);
            window2.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        removeSystemUiFlags(8192);
    }

    /**
     * OR-ing keeps every other visibility bit; removeSystemUiFlags clears only the given bits with
     * AND NOT.
     */
    public final void addSystemUiFlags(int i) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void removeSystemUiFlags(int i) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }
}
