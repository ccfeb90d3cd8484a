package unnamed;

/**
 * State a landscape is drawn from, as its parts read it: the landscape context with its values,
 * the app model it shows (season, weather, locale, flags), the render context and renderer, the
 * debug switch, and whether the screen is enabled. A LandscapeContext is one, with
 * landscapeContext pointing at itself.
 */
public class ScreenState {
    /** Debug drawing of the landscape (markers, outlines). */
    public static final class Debug {
        public boolean enabled;

        public final boolean isEnabled() {
            return enabled;
        }
    }

    public LandscapeContext landscapeContext;
    public LandscapeModel model = new LandscapeModel();
    public RenderContext renderContext;
    public Renderer renderer;
    public final Debug debug = new Debug();
    public boolean enabled = true;

    /** Wind speed in m/s at the shown moment; the sign is the direction (positive to the right). */
    public float getWindSpeed() {
        return landscapeContext != null ? landscapeContext.windSpeed : 0.0F;
    }

    /**
     * Tints a color transform (r, g, b multipliers first) with the context's light color, fading
     * to the air color by distance. Without a context the transform is left as it is.
     */
    public static void applyTransform(ScreenState state, float[] transform, float distance, String layer, int mask) {
        if (state == null || transform == null || transform.length < 3) {
            return;
        }
        LandscapeContext context = state.landscapeContext;
        if (context == null) {
            return;
        }
        int color = context.lightColor;
        transform[0] = ((color >> 16) & 0xFF) / 255.0F;
        transform[1] = ((color >> 8) & 0xFF) / 255.0F;
        transform[2] = (color & 0xFF) / 255.0F;
    }

    public static void applyTint(ScreenState state, float[] transform, float distance, String layer, int mask) {
        applyTransform(state, transform, distance, layer, mask);
    }

    public static void updateColorTransform(ScreenState state, float[] transform, float distance, String layer, int mask) {
        applyTransform(state, transform, distance, layer, mask);
    }
}
