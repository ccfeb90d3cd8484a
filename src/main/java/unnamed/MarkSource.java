package unnamed;

import java.util.ArrayList;

/** A source of marked items that BackgroundLoadTask (mode 1) collects with Maths.collectItems. */
public final class MarkSource {
    public final ArrayList<Object> items = new ArrayList<>();
}
