package unnamed;

/** Whether requests to the internet are locked (they then finish with an error). */
public final class InternetAccess {
    public static boolean locked;

    private InternetAccess() {
    }
}
