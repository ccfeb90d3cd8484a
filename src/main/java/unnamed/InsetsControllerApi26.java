package unnamed;

import android.view.Window;

/** The system bars controller from SDK 26: the decor view's system UI flags, as FullscreenController. */
public class InsetsControllerApi26 extends FullscreenController {
    public InsetsControllerApi26(Window window, ActivityHolder holder) {
        super(window, holder);
    }
}
