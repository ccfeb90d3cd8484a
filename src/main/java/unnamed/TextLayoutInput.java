package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A text split into paragraphs (ParagraphSpec), with its placeholders (Compose's MultiParagraphIntrinsics). */
public final class TextLayoutInput {
    public final ArrayList paragraphs;
    public final List placeholders;

    public TextLayoutInput(ArrayList paragraphs, List placeholders) {
        this.paragraphs = paragraphs;
        this.placeholders = placeholders;
    }
}
