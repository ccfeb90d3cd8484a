package unnamed;

/**
 * The foreground plants in front of the landscape, loaded from path. Visible between the min
 * and max distance, fully opaque from the middle distance (slot 1) on; shown or hidden as the
 * landscape info says.
 */
public final class Foreground extends LandscapePart {
    public static final kotlin.reflect.KProperty[] PROPERTIES = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(Foreground.class, "minDistance", "getMinDistance()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(Foreground.class, "fullDistance", "getFullDistance()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(Foreground.class, "maxDistance", "getMaxDistance()F", 0)};
    public final ObservableProperty distanceProps = PropertyDelegates.simple(Float.NaN);
    public float alpha = 1.0f;
    public float minDistance = Float.NaN;
    public float maxDistance = Float.NaN;
    public String path;
    public boolean shown = true;

    public Foreground() {
        super("foreground", 2);
    }

    public final void setMinDistance(float distance) {
        this.minDistance = distance;
    }

    public final void setMaxDistance(float distance) {
        this.maxDistance = distance;
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
        DisplayObject sprite = this.sprite;
        if (sprite != null) {
            sprite.setVisible(shown);
        }
    }

    @Override
    public void onAttach() {
        DisplayObject sprite = this.sprite;
        if (sprite != null) {
            sprite.setAlpha(alpha);
            sprite.setVisible(shown);
        }
    }
}
