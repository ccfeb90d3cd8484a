package unnamed;

import kotlin.reflect.KProperty;

/** The camera's config override (slot 9 of CameraModel.PROPERTIES); null: none. */
public final class CameraConfig {
    public Object value;

    public final void setValue(KProperty property, Object value) {
        this.value = value;
    }
}
