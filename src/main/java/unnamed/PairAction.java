package unnamed;

/** A pair (first, second), and as a Runnable by kind: 22 the new-landscapes guide's landscape context refreshes before the picker opens. */
public final class PairAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 22) {
            LandscapeContext context = (LandscapeContext) second;
            context.invalidate();
            context.apply();
        }
    }
}
