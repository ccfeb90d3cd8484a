/*
 * Element description holding a float alpha and an enabled flag. createState builds a fresh
 * PaintDataModifier from them, and copyTo writes them into an existing one. Two factories are
 * equal when both values match.
 */
package unnamed;

public final class FloatBoolStateFactory extends ElementBase {
    public final float floatValue;
    public final boolean flagValue;

    public FloatBoolStateFactory(float floatValue, boolean flagValue) {
        this.floatValue = floatValue;
        this.flagValue = flagValue;
    }

    @Override
    public ElementState createState() {
        PaintDataModifier modifier = new PaintDataModifier();
        modifier.alpha = this.floatValue;
        modifier.enabled = this.flagValue;
        return modifier;
    }

    @Override
    public void copyTo(ElementState state) {
        // The state must be a PaintDataModifier, otherwise the cast throws ClassCastException.
        PaintDataModifier modifier = (PaintDataModifier) state;
        modifier.alpha = floatValue;
        modifier.enabled = flagValue;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        FloatBoolStateFactory that = other instanceof FloatBoolStateFactory ? (FloatBoolStateFactory) other : null;
        return that != null
                && this.floatValue == that.floatValue
                && this.flagValue == that.flagValue;
    }

    @Override
    public int hashCode() {
        // The flag adds 1231 or 1237, the same values Boolean.hashCode uses.
        return Float.floatToIntBits(this.floatValue) * 31
                + (this.flagValue ? 1231 : 1237);
    }
}
