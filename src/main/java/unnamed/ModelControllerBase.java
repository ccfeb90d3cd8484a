package unnamed;

/** A controller of a skeleton model; mode is its only member (ActorSupplier sets 4). */
public class ModelControllerBase {
    public int mode;
}
