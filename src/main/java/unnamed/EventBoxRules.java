package unnamed;

/** Where the event box may show: portraitOnly keeps it off landscape screens. */
public final class EventBoxRules {
    public static boolean portraitOnly = true;

    private EventBoxRules() {
    }

    public static boolean isPortraitOnly() {
        return portraitOnly;
    }
}
