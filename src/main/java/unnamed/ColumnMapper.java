package unnamed;

import kotlin.jvm.functions.Function2;

/** Makes a location row of its columns. */
public final class ColumnMapper implements Function2<Object, Object, Object> {
    public ColumnMapper(int kind) {
    }

    @Override
    public Object invoke(Object locationId, Object json) {
        return new LocationRow((String) locationId, (String) json);
    }
}
