package unnamed;

/** Fog of a weather record: the visibility range in metres, or unlimited (no fog). */
public final class FogSettings {
    public boolean unlimited = true;
    public float range = 50000.0f;
}
