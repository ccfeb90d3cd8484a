package unnamed;

/** (m24) A provider's entry in a SaveableStateRegistry (SaveableStateRegistry.a): a() unregisters it. */
public interface m24 {
    void a();
}
