package unnamed;

/** Holds one value (a RenderNode's transform: the area itself, as ClipLayerAction reads it). */
public final class FactoryHolder {
    public final Object value;

    public FactoryHolder(Object value) {
        this.value = value;
    }
}
