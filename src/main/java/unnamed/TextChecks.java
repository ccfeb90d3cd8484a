package unnamed;

/** StringUtils.contains under the name GrandpaSwimmingScene uses. */
public final class TextChecks {
    public static boolean includes(String text, String part) {
        return text.contains(part);
    }
}
