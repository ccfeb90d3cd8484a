package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap config helpers; an instance is a source of bytes (UriZipEntryStream: an entry of a zip
 * archive), which openStream() opens.
 */
public class Colors {
    /** Opens the bytes; a plain Colors holds none. */
    public InputStream openStream() throws IOException {
        throw new IOException("no bytes to open");
    }

    public static boolean isHardware(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }

    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** kotlinx's resumeCancellableWith: resumes the intercepted continuation through its dispatcher. */
    public static void startCoroutineCancellable(kotlin.coroutines.Continuation continuation, Object value) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
