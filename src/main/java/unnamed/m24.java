package unnamed;

/** (m24) A provider's entry in a SaveableStateRegistry (dd4.a): a() unregisters it. */
public interface m24 {
    void a();
}
