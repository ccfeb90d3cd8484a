package unnamed;

/** The parent data a PaintDataModifier writes: a weight (alpha) and whether the child fills it (enabled). */
public final class PaintData {
    public float alpha;
    public boolean enabled;
}
