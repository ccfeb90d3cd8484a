/*
 * Describes how a painter is drawn, with its alignment and content scale, and turns that into a
 * PainterNode. create builds a new node, and update rewrites an existing one. update asks for a
 * new measure only when the painter's intrinsic size changes, but asks for a redraw every time.
 * Alpha is fixed at 1 and no color filter is carried, as toString reports.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

public final class ContentPainterElement extends ElementBase
{
    public final PainterSource painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    
    public ContentPainterElement(final PainterSource painter, final Alignment alignment, final ContentScale contentScale) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }
    
    @Override
    public final ElementState create() {
        final PainterNode node = new PainterNode();
        node.painter = this.painter;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = 1.0f;
        return node;
    }
    
    @Override
    public final void update(final ElementState state) {
        final PainterNode node = (PainterNode)state;
        // The sizes are compared before the node's painter is replaced, because afterwards the old
        // painter is no longer reachable from the node.
        final boolean sameSize = SizeUtils.isSameSize(node.painter.getIntrinsicSize_NH_jbRc(), this.painter.getIntrinsicSize_NH_jbRc());
        node.painter = this.painter;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = 1.0f;
        // A changed intrinsic size needs a new measurement
        if (!sameSize) {
            NodeInvalidator.invalidateMeasure(node);
        }
        // A new painter, alignment or scale can change the drawn pixels, so a redraw is requested
        // even when the size is unchanged.
        JsonUtils.invalidateDraw(node);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ContentPainterElement)) {
                return false;
            }
            final ContentPainterElement contentPainterElement = (ContentPainterElement)o;
            // The painter is matched by reference, while alignment and content scale are matched
            // by value.
            return this.painter == contentPainterElement.painter && Preconditions.areEqual(this.alignment, contentPainterElement.alignment) && Preconditions.areEqual(this.contentScale, contentPainterElement.contentScale) && Float.compare(1.0f, 1.0f) == 0;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds painter, alignment and scale together with the usual 31 multiplier, then mixes in
        // the fixed alpha of 1.
        return MathUtils.hashFloat(1.0f, ((this.painter.hashCode() * 31 + this.alignment.hashCode()) * 31 + this.contentScale.hashCode()) * 31, 31);
    }
    
    @Override
    public final String toString() {
        return "ContentPainterElement(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + 1.0f + ", colorFilter=" + null + ')';
    }
}
