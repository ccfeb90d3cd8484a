package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Compose runtime-saveable's SaveableStateRegistry copy: register a provider (a), can a value be saved (b), save all (c), consume a restored value (d). */
public interface SaveableStateRegistry {
    SaveableStateRegistryEntry a(String key, Function0 provider);

    boolean b(Object value);

    Map c();

    Object d(String key);
}
