package unnamed;

/** A moment in time, as an InstantProvider gives it. */
public interface InstantValue {
}
