package yo.app;

import androidx.fragment.app.Fragment;

/** The app's host: the screen it shows. */
public class AppHost {
    public Screen screen = new Screen();
    public final unnamed.MainController mainController = new unnamed.MainController();

    public unnamed.MainController getMainController() {
        return mainController;
    }

    /** The host's screen: its main fragment. */
    public static class Screen {
        public Fragment mainFragment;

        public Fragment getMainFragment() {
            return mainFragment;
        }
    }
}
