package yo.app;

import androidx.fragment.app.Fragment;

/** The app's host: the screen it shows. */
public class AppHost {
    public Screen screen = new Screen();

    /** The host's screen: its main fragment. */
    public static class Screen {
        public Fragment mainFragment;

        public Fragment getMainFragment() {
            return mainFragment;
        }
    }
}
