package unnamed;

/** hashCode helpers of the data class copies. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + the float's hash) * multiplier: one step of a 31-multiplier hash chain. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
