package unnamed;

/** A modifier node that draws (Compose's DrawModifierNode): PainterModifier is one. */
public interface DrawingNode {
    void draw(DrawingScope scope);

    /** Told that the layout's measure result changed. */
    default void onResultChanged() {
    }
}
