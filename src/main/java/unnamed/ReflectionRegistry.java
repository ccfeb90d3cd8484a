package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** The reflection factory that property references resolve through. */
public final class ReflectionRegistry {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionRegistry() {
    }
}
