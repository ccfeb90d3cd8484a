package unnamed;

/** Text joins. */
public final class Texts {
    private Texts() {
    }

    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
