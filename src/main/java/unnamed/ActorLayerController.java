package unnamed;

/** The layer of the scene an actor is drawn in ("Front", ...). */
public final class ActorLayerController {
    public String layerName;

    public final void setLayerName(String layerName) {
        this.layerName = layerName;
    }
}
