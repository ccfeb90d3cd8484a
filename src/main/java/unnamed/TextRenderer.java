package unnamed;

import java.util.ArrayList;

/** Paints a TextLayoutLines in one pass (Compose's MultiParagraph.paint): each line, then down by its height. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void paintLines(TextLayoutLines layoutLines, Canvas canvas, Colors colors, float alpha, DrawStyle drawStyle, LayoutDirection decoration, DrawScope drawScope) {
        ArrayList lines = layoutLines.lines;
        for (int i = 0; i < lines.size(); i++) {
            TextLine line = ((ParagraphInfo) lines.get(i)).paragraph;
            line.paint(canvas, colors, alpha, drawStyle, decoration, drawScope);
            canvas.translate(0.0F, line.getHeight());
        }
    }
}
