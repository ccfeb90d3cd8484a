package unnamed;

/** (FocusOwner) Compose's FocusOwner copy, as the owner view (jc) gives it; rj1 is the implementation. */
public interface FocusOwner {
}
