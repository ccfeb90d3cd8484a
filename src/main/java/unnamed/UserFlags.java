package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Things the user has done once. */
public final class UserFlags {
    public static final AtomicBoolean photoLandscapeMade = new AtomicBoolean();

    private UserFlags() {
    }
}
