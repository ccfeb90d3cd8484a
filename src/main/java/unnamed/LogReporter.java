package unnamed;

import android.util.Log;

/** Writes warnings of the task code to the Android log. */
public final class LogReporter {
    private LogReporter() {
    }

    public static void warn(String message) {
        Log.w("rs", message);
    }
}
