package unnamed;

/** A controller of a skeleton model; mode is the only member the first commit sets (ActorSupplier: 4). */
public class ModelControllerBase {
    public int mode;
}
