/*
 * Describes the landscape camera: ten reflective property references, a config holder, a height
 * tween and an observable target whose initial NaN means none.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/** The landscape camera: its config override and the target it looks at (NaN: none). */
public final class CameraModel {
    /**
     * Ordered references by name and JVM getter signature; the first nine name float getters and
     * the last, config, an Object one.
     */
    public static final KProperty[] PROPERTIES = {
            new MutablePropertyReference1Impl(CameraModel.class, "x", "getX()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "y", "getY()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "target", "getTarget()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "zoom", "getZoom()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "minZoom", "getMinZoom()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "maxZoom", "getMaxZoom()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "height", "getHeight()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "pan", "getPan()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "tilt", "getTilt()F", 0),
            new MutablePropertyReference1Impl(CameraModel.class, "config", "getConfig()Ljava/lang/Object;", 0)};
    /**
     * Stays null until setValue stores an override.
     */
    public final CameraConfig config = new CameraConfig();
    public final Tween height = new Tween(null, null);
    /**
     * NaN never equals itself, so a missing target must be tested with Float.isNaN, not ==.
     */
    public final ObservableProperty target = new ObservableProperty(Float.NaN, null);
}
