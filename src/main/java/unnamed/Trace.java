package unnamed;

/**
 * Base of a traced state (SessionState), and the trace sections that the owner tasks mark:
 * beginSection/endSection go to android.os.Trace.
 */
public class Trace {
    public static void beginSection(String name) {
        android.os.Trace.beginSection(name);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
