package unnamed;

import androidx.datastore.core.NativeSharedCounter;

/**
 * A version counter in memory shared between processes, at the address the native library
 * mapped (DataStore's SharedCounter, whose constructor is private).
 */
public final class SharedCounterImpl {
    public static final NativeSharedCounter nativeCounter = new NativeSharedCounter();

    public final long address;

    public SharedCounterImpl(long address) {
        this.address = address;
    }
}
