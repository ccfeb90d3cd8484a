package unnamed;

/** A signal that carries a value. */
public class ValueSignal extends Signal {
    public ValueSignal(boolean flag) {
        super(flag);
    }
}
