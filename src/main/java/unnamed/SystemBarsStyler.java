/*
 * Draws the app edge to edge and styles both system bars. Decor fitting is turned off, and the
 * status bar gets its contrast or plain colour depending on statusBarContrastEnforced, while the
 * navigation bar always gets its contrast colour. A version-specific insets controller then turns
 * on light status-bar icons only when contrast is not enforced.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsStyler extends PlatformHooks {
    @Override
    public void applyStyle(BarStyle statusBarStyle,
                           BarStyle navigationBarStyle,
                           Window window,
                           View view,
                           boolean statusBarContrastEnforced,
                           boolean navigationBarContrastEnforced) {

        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        MathUtils.setDecorFits(window, false);

        window.setStatusBarColor(statusBarContrastEnforced ? statusBarStyle.contrastColor : statusBarStyle.color);
        window.setNavigationBarColor(navigationBarStyle.contrastColor);

        ViewInsetsHelper insetsController = new ViewInsetsHelper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsControllerApi35(window, insetsController)
                : sdkInt >= 30 ? new InsetsControllerApi30(window, insetsController)
                : sdkInt >= 26 ? new InsetsControllerApi26(window, insetsController)
                : new FullscreenController(window, insetsController))
                .setLightStatusBar(!statusBarContrastEnforced);
    }
}
