package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's ContentDrawScope as PainterModifier draws in it: a DrawContext with its layout direction. */
public abstract class DrawingScope extends DrawContext {
    public DrawingScope(DrawState state) {
        super(state);
    }

    public abstract LayoutDirection getLayoutDirection();

    public void drawContent() {
        begin();
    }
}
