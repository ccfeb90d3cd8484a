package unnamed;

/** The owner of GlobalLifecycle that its observers are told about. */
public final class GlobalOwner {
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
