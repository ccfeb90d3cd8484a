/*
 * Holds a parcelable mutable state that starts as a packed long of zero.
 */
package unnamed;

public final class ClockHolder extends StateHolder {
    public ClockHolder() {
        ParcelableMutableState clock = StateFactory.create(new PackedLong(0L));
        this.state = clock;
    }
}
