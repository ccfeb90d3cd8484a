package unnamed;

import android.view.Window;

/** The system bars controller from SDK 35 (edge to edge by default): as from SDK 30. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, ActivityHolder holder) {
        super(window, holder);
    }
}
