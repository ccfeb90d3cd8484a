package unnamed;

/** A weather value that may be missing: a number (NaN when none) or a text (TaskSwitch case 14). */
public final class MeasuredValue {
    public float value = Float.NaN;
    public String text;

    public boolean hasValue() {
        return text != null || !Float.isNaN(value);
    }
}
