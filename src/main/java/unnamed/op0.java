package unnamed;

import java.util.Collection;

/** Expandable list helpers. */
public final class op0 {
    private op0() {
    }

    /** The items of the groups together. */
    public static int y(Collection<?> groups) {
        int count = 0;
        for (Object group : groups) {
            count += ((tv1) group).getItemCount();
        }
        return count;
    }
}
