package unnamed;

import android.content.Intent;

/** An activity result: request code, result code (10 ok, 11 cancelled, else as given) and data. */
public class ActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public Intent data;

    public ActivityResultEvent(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }
}
