package unnamed;

import android.content.Intent;

/** Attaches a result's intent to its event. */
public final class ResultIntents {
    private ResultIntents() {
    }

    public static void attach(ActivityResultEvent event, Intent data) {
        event.data = data;
    }
}
