package unnamed;

/** Compose's FocusOwner copy, as the owner view (ComposeOwnerView) gives it; FocusOwnerImpl is the implementation. */
public interface FocusOwner {
}
