package unnamed;

/** Applies a registered style to a control. */
public interface StyleApplier {
    void apply(Object control);
}
