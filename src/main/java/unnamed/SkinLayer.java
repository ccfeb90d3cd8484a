package unnamed;

/**
 * One layer of a control's skin: a drawable (nine-patch, three-part bar, sprite or frame shape)
 * tinted by an alpha and a colour. Alpha and colour each have a normal and a secondary (dark)
 * value, given as a fixed value or as the name of a stage theme value (backgroundAlpha,
 * backgroundColor, focusColor ...). A fixed alpha wins over its name; a colour name wins when the
 * theme holds it, else the fixed colour is used. The layer is sized with its host and passes the
 * size on to the drawable.
 */
public class SkinLayer extends BaseContainer {
    /** Marker of "no skin" for hosts that compare against it. */
    public static final Object EMPTY = new Object();
    /** A colour field holding this is unset. */
    public static final int NO_COLOR = -1;

    public final DisplayObject resource;
    /** Fixed alpha, NaN while unset. */
    public float alpha = Float.NaN;
    public int color = NO_COLOR;
    public float secondaryAlpha = Float.NaN;
    public int secondaryColor = NO_COLOR;
    public String alphaName;
    public String colorName;
    public String secondaryAlphaName;
    public String secondaryColorName;
    /** Shows the secondary (dark) values. */
    public boolean secondary;

    public SkinLayer(DisplayObject resource) {
        this.resource = resource;
        if (resource != null) {
            addChild(resource);
        }
    }

    public final void bindAlpha(String name) {
        alphaName = name;
        applyColors();
    }

    public final void bindColor(String name) {
        colorName = name;
        applyColors();
    }

    public final void bindSecondaryAlpha(String name) {
        secondaryAlphaName = name;
        applyColors();
    }

    public final void bindSecondaryColor(String name) {
        secondaryColorName = name;
        applyColors();
    }

    public final void setSecondary(boolean secondary) {
        if (this.secondary != secondary) {
            this.secondary = secondary;
            applyColors();
        }
    }

    protected float resolveAlpha(float fixed, String name, UiTheme theme) {
        if (!Float.isNaN(fixed)) {
            return fixed;
        }
        if (name != null && theme != null) {
            return theme.getAlpha(name);
        }
        return 1.0f;
    }

    protected int resolveColor(int fixed, String name, UiTheme theme) {
        if (name != null && theme != null) {
            Integer value = theme.colors.get(name);
            if (value != null) {
                return value;
            }
        }
        return fixed != NO_COLOR ? fixed : 0xffffff;
    }

    public float getSecondaryAlphaValue() {
        return secondaryAlpha;
    }

    /** Tints the drawable with the current values (the theme's, once on a stage). */
    public void applyColors() {
        if (resource == null) {
            return;
        }
        Stage stage = getStage();
        UiTheme theme = stage != null ? stage.getTheme() : null;
        float a;
        int c;
        if (secondary) {
            a = resolveAlpha(getSecondaryAlphaValue(), secondaryAlphaName, theme);
            c = resolveColor(secondaryColor, secondaryColorName, theme);
        } else {
            a = resolveAlpha(alpha, alphaName, theme);
            c = resolveColor(color, colorName, theme);
        }
        resource.setAlpha(a);
        resource.setColor(c);
    }

    @Override
    public void doStageAdded() {
        super.doStageAdded();
        applyColors();
    }

    @Override
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        if (resource instanceof Sized) {
            ((Sized) resource).setSize(width, height);
        }
    }
}
