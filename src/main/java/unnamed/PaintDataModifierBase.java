package unnamed;

/** A node of a modifier chain (a copy of Compose's Modifier.Node): PaintDataModifier, LayoutMeasureModifier. */
public abstract class PaintDataModifierBase extends ElementState {
}
