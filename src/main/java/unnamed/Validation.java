package unnamed;

import android.content.Intent;

/** Checks, and reading of checked results. */
public final class Validation {
    private Validation() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Reads the editor's result from its intent extras "success" and "landscapeId". */
    public static LandscapeCreateResult readCreateResult(Intent data) {
        LandscapeCreateResult result = new LandscapeCreateResult();
        if (data != null) {
            result.success = data.getBooleanExtra("success", false);
            result.landscapeId = data.getStringExtra("landscapeId");
        }
        return result;
    }
}
