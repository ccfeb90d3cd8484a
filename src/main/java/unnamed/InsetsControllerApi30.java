/*
 * Drives the system bars through the window's WindowInsetsController: entering immersive mode
 * hides them and leaving shows them, and then the activity's host is told if it is an
 * ImmersiveHost. The immersive state is read back from the root insets each time rather than
 * stored.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.Window;

/** The system bars controller from SDK 30: the window's WindowInsetsController. */
public class InsetsControllerApi30 extends FullscreenBase {
    public final Window window;
    public final ActivityHolder holder;

    public InsetsControllerApi30(Window window, ActivityHolder holder) {
        this.window = window;
        this.holder = holder;
    }

    @Override
    public void enterImmersiveMode() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
        if (holder.host instanceof ImmersiveHost) {
            ((ImmersiveHost) holder.host).onEnterImmersive();
        }
    }

    @Override
    public void exitImmersiveMode() {
        window.getInsetsController().show(WindowInsets.Type.systemBars());
        if (holder.host instanceof ImmersiveHost) {
            ((ImmersiveHost) holder.host).onExitImmersive();
        }
    }

    @Override
    public boolean isImmersiveMode() {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        // Null insets count as not immersive, and only the status bars are checked.
        return insets != null && !insets.isVisible(WindowInsets.Type.statusBars());
    }

    @Override
    public void setLightStatusBar(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask limits the change to the light-status-bar bit, so 0 clears only that bit and
        // other appearance flags stay as they are.
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
