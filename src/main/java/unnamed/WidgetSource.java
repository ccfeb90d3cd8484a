package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ids of the app's home-screen widgets; first() is null when there is none. */
public final class WidgetSource {
    public final List<Integer> ids = new ArrayList<>();

    public Integer first() {
        return ids.isEmpty() ? null : ids.get(0);
    }
}
