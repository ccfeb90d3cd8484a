package unnamed;

/** The model cache that a ModelHolder owns. */
public class ModelCache {
}
