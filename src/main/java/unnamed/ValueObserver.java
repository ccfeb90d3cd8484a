package unnamed;

/** A LiveData observer (androidx lifecycle's Observer): onChanged gets each new value. */
public interface ValueObserver extends androidx.lifecycle.Observer {
}
