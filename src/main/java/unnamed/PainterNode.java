package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

/** The node of a ContentPainterElement: the painter, where it is aligned, how it is scaled, and its alpha. */
public final class PainterNode extends ElementState {
    public PainterSource painter;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
}
