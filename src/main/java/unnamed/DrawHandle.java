package unnamed;

/** Compose's DrawResult: the draw block that DensityWrapper.newBuffer keeps. */
public final class DrawHandle {
    public final int kind;
    public ActionHandler block;

    public DrawHandle(int kind, char unused) {
        this.kind = kind;
    }
}
