package unnamed;

import android.view.WindowInsets;

/** The insets level over which the display cutout is read. */
public class WindowInsetsBase extends WindowInsetsImplBase {
    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
