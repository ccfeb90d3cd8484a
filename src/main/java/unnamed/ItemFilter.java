package unnamed;

/** Filter of the targets an actor may take (angles, items): on or off, and whether it takes one. */
public interface ItemFilter {
    /** A target offered to the filter. */
    interface FilterTarget {
    }

    boolean isEnabled();

    boolean accepts(FilterTarget target);
}
