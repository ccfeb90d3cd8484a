package unnamed;

import java.util.ArrayList;

/** The landscapes offered with the current weather, and how many of them are still unseen. */
public class WeatherHolder {
    public static int unseenCount;
    public final ArrayList<LandscapeViewItem> landscapes = new ArrayList<>();

    public static void reset() {
        unseenCount = 0;
    }
}
