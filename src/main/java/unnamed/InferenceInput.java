package unnamed;

/** The photo bytes given to inference. */
public final class InferenceInput {
    public final byte[] bytes;

    public InferenceInput(byte[] bytes) {
        this.bytes = bytes;
    }
}
