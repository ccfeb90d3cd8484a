package unnamed;

/** The empty provider that ValueFactory kind 6 gives. */
public class EmptyProvider {
}
