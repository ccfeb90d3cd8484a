package unnamed;

/** A holder of one value (the editor's lambdas; the header camera's value, TaskSwitch cases 6 and 19). */
public final class CapturedValueRef {
    public Object a;
}
