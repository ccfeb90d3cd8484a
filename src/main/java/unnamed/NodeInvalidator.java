package unnamed;

/** Tells a modifier node that it must be measured again (Compose's invalidateMeasurement). */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static void invalidateMeasure(ElementState node) {
        node.invalidateMeasure();
    }
}
