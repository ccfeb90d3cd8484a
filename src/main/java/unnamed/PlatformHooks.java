package unnamed;

import android.view.View;
import android.view.Window;

/** The platform's way of styling the system bars of a window drawn edge to edge (SystemBarsStyler). */
public abstract class PlatformHooks {
    public abstract void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                                    boolean statusBarContrastEnforced, boolean navigationBarContrastEnforced);
}
