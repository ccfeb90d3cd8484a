package unnamed;

/** How the organizer was opened: the landscape to scroll to (null: the selected one) and whether smoothly. */
public class LandscapeOrganizerParams {
    public String landscapeToScrollToId;
    public boolean smoothScroll;
}
