package unnamed;

/** toString helpers of the data class copies. */
public final class ToStringSupport {
    private ToStringSupport() {
    }

    /** Appends value and then close to builder, and gives the text. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
