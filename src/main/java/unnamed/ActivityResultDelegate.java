package unnamed;

import android.content.Intent;

/** Takes activity results before their owner; returns true for a result it handled. */
public interface ActivityResultDelegate {
    boolean handleResult(int requestCode, int resultCode, Intent data, Object extra);
}
