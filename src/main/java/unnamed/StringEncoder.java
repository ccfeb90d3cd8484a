package unnamed;

/** Encodes a text for a URL's query (UTF-8 percent encoding), as ids go to the servers. */
public final class StringEncoder {
    private StringEncoder() {
    }

    public static String encode(String text) {
        return java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8);
    }
}
