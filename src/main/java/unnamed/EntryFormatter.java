package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Kind 1: a map entry's text for a map's toString (ImmutableTrieMap), "(this Map)" where the map holds itself. */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public final Map map;
    public final int kind;

    public EntryFormatter(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        return text(entry.getKey()) + "=" + text(entry.getValue());
    }

    private String text(Object o) {
        return o == map ? "(this Map)" : String.valueOf(o);
    }
}
