package unnamed;

/** A provider's entry in a SaveableStateRegistry (SaveableStateRegistry.a): a() unregisters it. */
public interface SaveableStateRegistryEntry {
    void a();
}
