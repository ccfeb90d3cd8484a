package unnamed;

/** A listener handed a value with a number (StringArgLambda hands it a text with 0). */
public interface Listener {
    void accept(int code, Object value);
}
