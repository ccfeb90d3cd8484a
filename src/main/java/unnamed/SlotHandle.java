package unnamed;

/** One of a SubcomposeStateHolder's three setters (kinds 0, 1, 2), with the holder it belongs to. */
public final class SlotHandle {
    public final SubcomposeStateHolder owner;
    public final int kind;

    public SlotHandle(SubcomposeStateHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
