package unnamed;

public final class TextValue extends BaseValue {
    public final String text;

    public TextValue(String str) {
        this.text = str;
    }

    /**
     * Returns the raw text, so a null text gives null.
     */
    public String toString() {
        return this.text;
    }
}
