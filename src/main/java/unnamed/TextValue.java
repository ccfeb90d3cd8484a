package unnamed;

/**
 * Holds a String as a BaseValue that also acts as a CharSequence, passing length, charAt and
 * subSequence straight to that string.
 */
public final class TextValue extends BaseValue implements CharSequence {
    public final String text;

    public TextValue(String str) {
        this.text = str;
    }

    public String toString() {
        return this.text;
    }

    public int length() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }
}
