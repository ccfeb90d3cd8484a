package unnamed;

/** A locale list over the platform's (a copy of androidx.core's LocaleListCompat): impl.unwrap() gives the android.os.LocaleList. */
public final class LocaleListWrapper {
    /** The platform list behind a LocaleListWrapper. */
    public interface Impl {
        Object unwrap();
    }

    public final Impl impl;

    public LocaleListWrapper(Impl impl) {
        this.impl = impl;
    }
}
