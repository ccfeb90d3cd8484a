package unnamed;

/** A callback told a boolean (the comment editor: true once hidden, false once shown). */
public interface BooleanCallback {
    void invoke(boolean value);
}
