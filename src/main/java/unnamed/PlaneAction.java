package unnamed;

/**
 * Debug key action of the planes layer, by kind: 0 spawns a plane taxiing, 1 a plane taking
 * off.
 */
public final class PlaneAction implements Runnable {
    public final PlanesLayer layer;
    public final int kind;

    public PlaneAction(PlanesLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                layer.createRandomPlane(layer.taxiState);
                break;
            case 1:
                layer.createRandomPlane(layer.takeOffState);
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
