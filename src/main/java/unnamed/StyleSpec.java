package unnamed;

/** The style of a LabeledStyle. */
public interface StyleSpec {
}
