package unnamed;

/**
 * Debug action of the planes layer, by kind: 19 sends a plane in a skin of the weighted picker
 * taxiing.
 */
public final class LayerAction implements Runnable {
    public final PlanesLayer layer;
    public final int kind;

    public LayerAction(PlanesLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 19) {
            Errors.noWhenBranchMatched();
            return;
        }
        layer.createPlane(layer.taxiState, (String) layer.skinPicker.pick());
    }
}
