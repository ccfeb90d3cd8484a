package unnamed;

import android.app.ActivityThread;
import android.widget.Toast;

/** Short messages shown to the user as a toast of the running application. */
public final class UiMessages {
    private UiMessages() {
    }

    public static void show(String message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
