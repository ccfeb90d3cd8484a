package unnamed;

/** Holds a current value that can be cleared. */
public class ClearableHolder {
    public Object current;
}
