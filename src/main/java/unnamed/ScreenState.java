package unnamed;

/**
 * State a landscape is drawn from, as its parts read it: the landscape context with its values,
 * the app model it shows (season, weather, locale, flags), the render context and renderer, the
 * debug switch, and whether the screen is enabled. A LandscapeContext is one, with
 * landscapeContext pointing at itself.
 */
public class ScreenState {
    /** The load states of a screen (CommentsViewModel.loadingState), told apart by identity. */
    public static final ScreenState DEFAULT = new ScreenState();
    public static final ScreenState PROGRESS = new ScreenState();
    public static final ScreenState ERROR = new ScreenState();

    /** Debug drawing of the landscape (markers, outlines). */
    public static final class Debug {
        public boolean enabled;

        public final boolean isEnabled() {
            return enabled;
        }
    }

    public LandscapeContext landscapeContext;
    /** The context of the screen the state belongs to (where its zoom state is kept): its options and launch info. */
    public ScreenStateContext context = new ScreenStateContext();
    /** The landscape a screen of the landscape (StartupScriptScreen) plays on; null for the plain state. */
    public VillageArena landscape;
    /** The assets a screen asked to preload (preloadAssets). */
    public final java.util.ArrayList<String> preloadedAssets = new java.util.ArrayList<>();

    public ScreenState() {
    }

    public ScreenState(VillageArena landscape) {
        this.landscape = landscape;
    }

    /** A screen's steps: init, whether it may run, and its run (StartupScriptScreen overrides them). */
    public void doInit() {
    }

    public boolean canRun() {
        return true;
    }

    public void doRun() {
    }

    public final void preloadAssets(String[] paths) {
        java.util.Collections.addAll(preloadedAssets, paths);
    }

    public final void runScript(Script script) {
        script.start();
    }
    public LandscapeModel model = new LandscapeModel();
    public final ColorSettings colorSettings = new ColorSettings();
    public final Layer background = new Layer();
    public final Layer foreground = new Layer();

    /** A layer of the screen; invalidate() tells listeners to redraw it. */
    public static final class Layer {
        public final Signal onChange = new Signal(false);

        public void invalidate() {
            onChange.dispatch(this);
        }
    }

    public RenderContext renderContext;
    public Renderer renderer;
    /** The renderer again, as the stage whose ticker photo landscape parts listen to. */
    public Renderer stage;
    /** The renderer the screen's art (sprite trees, armatures) is loaded for. */
    public Renderer assets;
    public final Debug debug = new Debug();
    public boolean enabled = true;
    /** Whether the user wants the snowman shown (SeasonalVisibilityController). */
    public final Logger2<Boolean> snowmanState = new Logger2<>(Boolean.FALSE);
    public final SceneContext info = new SceneContext();
    public final SkyPanel panel = new SkyPanel();
    /** The shown moment's clock (the context's time model). */
    public TimeModel clock;

    public final TimeModel getTime() {
        return clock;
    }

    /** Ready once the landscape context it is drawn from is there. */
    public final boolean isReady() {
        return landscapeContext != null;
    }
    /** The culture the buildings show (HouseActor, VillageDoor). */
    public final CultureController cultureController = new CultureController();
    public final CultureController culture = cultureController;

    /** The light the landscape is lit by (the context's LightModel). */
    public final LightModel getLightModel() {
        return landscapeContext.light;
    }

    public final void computeColorTransform(float[] transform, float distance, String layer) {
        applyTransform(this, transform, distance, layer, 0);
    }

    /** A screen's event, a refresh and an invalidation: hooks for a state that handles them. */
    public void handleEvent(ScreenEvent event) {
    }

    public void refresh() {
    }

    public void invalidate() {
    }

    /** The sky's and the light's colour of the shown moment (SkyModel keeps them current). */
    public final SkyState sky = new SkyState(0x7FB2F0, null);
    public final SkyState light = new SkyState(0xFFFFFF, null);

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

    public static void applyLight(ScreenState state, float[] transform, float distance, String layer, int mask) {
        applyTransform(state, transform, distance, layer, mask);
    }

    public static void applyTint(ScreenState state, float[] transform, float distance, String layer, int mask) {
        applyTransform(state, transform, distance, layer, mask);
    }

    public static void updateColorTransform(ScreenState state, float[] transform, float distance, String layer, int mask) {
        applyTransform(state, transform, distance, layer, mask);
    }

    /** The app screen's context the photo parallax styles from, and the medium font it takes. */
    public LandscapeScreenContext host;
    public FontStyle mediumFontStyle;
}
