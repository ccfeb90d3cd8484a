/*
 * Describes a clip flag and a shape that become a ClipNode. create builds a fresh node and update
 * copies both values onto an existing one, so the node matches the latest element. equals compares
 * the shape by identity.
 */
package unnamed;

public final class ClipElement extends ElementBase
{
    public final boolean clip;
    public final ActionHandler shape;
    
    public ClipElement(final boolean clip, final ActionHandler shape) {
        this.clip = clip;
        this.shape = shape;
    }
    
    @Override
    public final ElementState create() {
        final ClipNode node = new ClipNode();
        node.clip = this.clip;
        node.shape = this.shape;
        return node;
    }
    
    @Override
    public final void update(final ElementState state) {
        final ClipNode node = (ClipNode)state;
        node.clip = this.clip;
        node.shape = this.shape;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ClipElement)) {
                return false;
            }
            final ClipElement clipElement = (ClipElement)o;
            // The shape is matched by reference, not with its equals method.
            if (this.clip != clipElement.clip || this.shape != clipElement.shape) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.shape.hashCode() + (this.clip ? 1231 : 1237) * 31;
    }
}
