package unnamed;

/** A panel of state checks drawn over a skin (the weather state panel). */
public class CheckHost extends SkinHost {
}
