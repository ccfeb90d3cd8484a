// Stands in for WorkManager's (androidx.work, not on the class path) PreferenceUtils: the value read back as it was stored.
package androidx.work.impl.utils;

public final class PreferenceUtils {
    public static Object a(Long value) {
        return value;
    }
}
