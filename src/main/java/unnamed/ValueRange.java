package unnamed;

/** A value and its maximum, each with a name (NamedValueRange). */
public interface ValueRange {
}
