/*
 * Acts as both a saveable state registry and a per-key holder: e renders content for a key through
 * holder b plus a disposable effect keyed on it, and c prunes holder state for the keys in set c
 * before returning the registry's own c result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.Map;

/**
 * Calls a, b and d go straight to the SaveableStateRegistryImpl registry built from map, while holder b keeps per-key
 * state for the keys tracked in c.
 */
public final class LazySaveableStateHolder implements SaveableStateRegistry, SaveableStateHolder {
    public final SaveableStateRegistryImpl a;
    public final SaveableStateHolderImpl b;
    public final ScatterKeySet c;

    public LazySaveableStateHolder(SaveableStateRegistry parent, Map map, SaveableStateHolderImpl holder) {
        ParentCanSaveCheck parentCheck = new ParentCanSaveCheck(parent, 23);
        CompositionLocalKey defaults = SaveableStateRegistryLocal.a;
        SaveableStateRegistryImpl registry = new SaveableStateRegistryImpl(map, parentCheck);
        this.a = registry;
        this.b = holder;
        ScatterKeySet emptySet = EmptyScatterSet.a;
        c = new ScatterKeySet();
    }

    @Override
    public final SaveableStateRegistryEntry a(String key, Function0 provider) {
        return a.a(key, provider);
    }

    @Override
    public final boolean b(Object value) {
        return a.b(value);
    }

    @Override
    public final Map c() {
        ScatterKeySet keys = this.c;
        Object[] elements = keys.b;
        long[] metadata = keys.a;
        int lastIndex = metadata.length - 2;
        // Walks the occupied slots of the key set and drops the state kept for each key.
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long group = metadata[index];
                // A group is skipped when each of its eight control bytes has the high bit set and
                // the lowest bit clear; within a scanned group, a byte below 128 marks a filled
                // slot whose element is at index * 8 + slot.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for groups before lastIndex and 7 at lastIndex: with metadata
                    // length 3, lastIndex is 1, so index 0 yields 8 - 0 and index 1 yields 8 - 1,
                    // which also ends the loop.
                    int count = 8 - (~(index - lastIndex) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & group) < 128L) {
                            Object key = elements[(index << 3) + slot];
                            SaveableStateHolderImpl holder = this.b;
                            // holder.a loses the key only when holder.b.j(key) returns null.
                            if (holder.b.j(key) == null) {
                                holder.a.remove(key);
                            }
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return this.a.c();
    }

    @Override
    public final Object d(String key) {
        return a.d(key);
    }

    @Override
    public final void e(Object key, Function2 content, Composer composer, int changed) {
        RestartableComposer impl = (RestartableComposer) composer;
        impl.Y(-858296452);
        int dirty;
        // changed carries the field 0x6 for key, 0x30 for content and 0x180 for this; a zero field
        // is filled from impl.h as 4 or 2, 32 or 16, and 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (impl.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(this) ? 256 : 128;
        }
        // The second argument is false only when dirty's 0x93 bits equal 146, that is 2, 16 and
        // 128 with bit 0 clear; h true on key alone gives 148, and 148 & 0x93 = 144, so it is
        // true.
        if (impl.O(dirty & 1, (dirty & 0x93) != 146)) {
            b.e(key, content, impl, dirty & 0x7e);
            boolean invalid = impl.h(this) | impl.h(key);
            Object effect = impl.L();
            if (invalid || effect == ComposerEmpty.a) {
                effect = new SaveableKeyEffect(0, this, key);
                impl.h0(effect);
            }
            DisposableEffects.c(key, (Function1) effect, impl);
        } else {
            impl.R();
        }
        RestartScope scope = impl.r();
        if (scope != null) {
            scope.d = new SaveableStateRestartLambda(changed, 3, this, key, content);
        }
    }
}
