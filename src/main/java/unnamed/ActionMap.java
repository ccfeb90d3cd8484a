package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/** Queue actions by their class: each get makes a new one with the factory registered for it. */
public final class ActionMap {
    public final int kind;
    public final LinkedHashMap<ClassRef, Function0> factories = new LinkedHashMap<>();

    public ActionMap(int kind) {
        this.kind = kind;
    }

    public void register(ClassRef key, Function0 factory) {
        factories.put(key, factory);
    }

    public ControllerBase get(ClassRef key) {
        Function0 factory = factories.get(key);
        return factory == null ? null : (ControllerBase) factory.invoke();
    }
}
