package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * The organizer's link from its views to the fragment: pads the root view by the system bars, and
 * lets the list adapter reach the fragment.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final LandscapeOrganizerFragment fragment;

    public WindowInsetsHandler(LandscapeOrganizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
