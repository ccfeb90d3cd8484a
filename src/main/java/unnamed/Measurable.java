package unnamed;

/** A child that a layout measures (a copy of Compose's Measurable). */
public interface Measurable {
}
