package unnamed;

/**
 * A boolean handed on to a landscape part on its screen's thread; kind 8 sets whether the part
 * plays.
 */
public final class BooleanAction implements Runnable {
    public final boolean value;
    public final Object target;
    public final int kind;

    public BooleanAction(boolean value, Object target, int kind) {
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                ((LandscapePart) this.target).setPlay(this.value);
        }
    }
}
