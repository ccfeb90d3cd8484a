package unnamed;

/** A holder of one parsed value (the editor's landscape change, TaskSwitch cases 10 and 15). */
public final class ParsedValueRef {
    public Object a;
}
