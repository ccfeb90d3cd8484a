package unnamed;

import kotlin.jvm.functions.Function0;

/** Handles a click: runs its own callback, else the owner's default one, then finishes. */
public class ClickHandler {
    public final Owner owner;
    public Function0<?> callback;
    public int finishReason = -1;

    public static class Owner {
        public Function0<?> defaultCallback;
    }

    public ClickHandler(Owner owner) {
        this.owner = owner;
    }

    public void finish(int reason) {
        finishReason = reason;
    }
}
