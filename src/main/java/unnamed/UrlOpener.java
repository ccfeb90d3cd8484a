package unnamed;

/** Opens a link of the in-app help in the browser. */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(String url) {
        new OpenUrlTask(url, 2).run();
    }
}
