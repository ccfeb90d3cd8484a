/*
 * Builds the parts of a file-backed shared counter by kind. Kind 0 returns the primary counter
 * file under the base directory, and any kind other than 0 or 1 returns the secondary one; both
 * ensure the parent directory exists. Kind 1 loads the native library, opens the primary file,
 * truncates it through native code and maps it into a shared counter. Any failure is rethrown
 * unchecked from invoke.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class SharedCounterFactory extends LambdaBase implements ObjectSupplier {
    public final CounterPaths context;
    public final int kind;

    @Override
    public Object invoke() {
        try {
            File file;
            switch (kind) {
                case 0:
                    // The file name is appended straight onto the absolute base path with no
                    // separator added between them.
                    file = new File(context.baseDir.getAbsolutePath() + context.fileName);
                    CounterPaths.ensureParentDir(file);
                    return file;

                case 1:
                    // The native library must be loaded before the nativeCounter calls below.
                    System.loadLibrary("datastore_shared_counter");
                    // Reuses kind 0 to get the primary file with its parent directory ensured.
                    file = (File) new SharedCounterFactory(
                            context,
                            0
                    ).invoke();
                    ParcelFileDescriptor pfd = null;
                    try {
                        pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
                        int fd = pfd.getFd();
                        NativeSharedCounter nativeSC = SharedCounterImpl.nativeCounter;
                        // A nonzero truncation status and a negative mapping address both become
                        // IOException.
                        int status = nativeSC.nativeTruncateFile(fd);
                        if (status != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }

                        long address = nativeSC.nativeCreateSharedCounter(fd);
                        if (address < 0L) {
                            throw new IOException("Failed to mmap counter file");
                        }

                        SharedCounterImpl counter = new SharedCounterImpl(address);
                        return counter;
                    } finally {
                        if (pfd != null) {
                            pfd.close();
                        }

                    }

                default:
                    file = new File(context.baseDir.getAbsolutePath() + context.secondaryName);
                    CounterPaths.ensureParentDir(file);
                    return file;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public SharedCounterFactory(CounterPaths counterPaths, int kind) {
        super(0);
        this.kind = kind;
        context = counterPaths;
    }
}
