package unnamed;

/** The organizer's landscape list (its id, read by LandscapeEventHandler 18 and 19). */
public final class LandscapeList {
    public static final int ID = 0;

    private LandscapeList() {
    }
}
