package unnamed;

/** The weather layer's config that ValueFactory kind 7 gives, with its one switch a set. */
public class LayerConfig {
    public boolean a;
}
