package unnamed;

import java.util.HashMap;

/** The ongoing notification's holder (MathUtils.d) that ValueFactory kind 4 hands to TaskDispatcher 19, which sets its "activity" flag. */
public class LandscapeHolder implements FlagStore {
    public final HashMap<String, Boolean> flags = new HashMap<>();

    @Override
    public void setFlag(String name, boolean value) {
        flags.put(name, value);
    }
}
