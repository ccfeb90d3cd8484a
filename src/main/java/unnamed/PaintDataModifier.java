/*
 * Writes this node's alpha and enabled into the PaintData it receives, reusing that object when it
 * is a PaintData and otherwise creating a fresh one, then returns it.
 */
package unnamed;

public final class PaintDataModifier extends PaintDataModifierBase implements PaintDataNode {
    public float alpha;
    public boolean enabled;

    @Override
    public final Object modifyData(Object data) {
        PaintData paintData;
        if (data instanceof PaintData) {
            paintData = (PaintData) data;
        } else {
            paintData = null;
        }
        if (paintData == null) {
            paintData = new PaintData();
        }
        paintData.alpha = alpha;
        paintData.enabled = enabled;
        return paintData;
    }
}
