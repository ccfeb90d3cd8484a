package unnamed;

/**
 * The view a landscape is drawn in: a container on the stage that holds the landscape's sprites,
 * the root of its part tree, its size in pixels, the pixel ratio of the landscape's art, the camera
 * (field of view, eye altitude and view distance) and the projector of actors' world positions.
 * Parts are placed through projectionVector: the shift of a part at some distance from the camera
 * when the camera is moved (parallax).
 */
public class LandscapeView extends DisplayContainer {
    /** Screen metrics parts convert distances with. */
    public static final class ScreenInfo {
        public float density = 1.0f;
    }

    /** The camera as actors read it: the focal depth and the depth of the world (projector's near and far). */
    public static final class Camera {
        public float focalZ = 1.0f;
        public float depth = 1.0f;
    }

    public final LandscapeHost host;
    public final RootPart root;
    public final ScreenInfo screenInfo = new ScreenInfo();
    public Projector projector;
    /** The actor the view follows (null: none). */
    public final ObservableValue<Object> focusedActor = new ObservableValue<>(null);
    public final Camera camera = new Camera();
    public Projector transform;
    public float width;
    public float height;
    public int viewWidth;
    public int viewHeight;
    public float pixelRatio = 1.0f;
    /** Parts scale their art by this: the pixel ratio once the camera is updated. */
    public float scale = 1.0f;

    public final float getVectorScale() {
        return scale;
    }
    public float fieldOfView = Float.NaN;
    public float altitude;
    public float viewDistance = Float.NaN;
    /** Camera shift in pixels at the view distance; parts nearer move more. */
    public float cameraX;
    public float cameraY;
    /** When the view was last hidden (ms), 0 while shown. */
    public long hideTime;
    public boolean initialized;
    /** The view's description (manifest, water), its play state, sky and assets (water layer). */
    public yo.lib.mp.model.landscape.LandscapeViewInfo info = new yo.lib.mp.model.landscape.LandscapeViewInfo("day");
    private final PlayState playState = new PlayState();
    private SkyModel skyModel;
    private final AssetLoader assetLoader = new AssetLoader();

    /** Plays while the landscape plays. */
    public final PlayState getPlayState() {
        playState.setPlaying(host.isPlay);
        return playState;
    }

    public final SkyModel getSkyModel() {
        if (skyModel == null) {
            skyModel = new SkyModel(this);
        }
        return skyModel;
    }

    public final AssetLoader getAssetLoader() {
        return assetLoader;
    }

    /** Screen Y of the horizon line of the view's art. */
    public final float getHorizonY() {
        return content.localToGlobal(new Vector2(0.0f, info.getManifest().getHorizonLevel())).data[1];
    }

    /** The part (0..1) of a disc at screen (x, y) of radius r that stands above the horizon. */
    public final float getSunVisibility(float x, float y, float r) {
        return Math.min(Math.max((getHorizonY() - (y - r)) / (2.0f * r), 0.0f), 1.0f);
    }

    public yo.lib.mp.model.landscape.LandscapeInfo landscapeInfo;

    /**
     * What a screen reads of the landscape shown in this view: the landscape's info (its manifest),
     * the view's current transform and pixel ratio, and the height left visible above the bars.
     */
    public static final class ScreenContext {
        public final LandscapeView view;
        public int visibleHeight;

        public ScreenContext(LandscapeView view) {
            this.view = view;
        }

        public final yo.lib.mp.model.landscape.LandscapeInfo getLandscape() {
            if (view.landscapeInfo == null && view.host != null) {
                return view.host.info;
            }
            return view.landscapeInfo;
        }

        public final Viewport getLandscapeView() {
            LandscapeModel model = view.model;
            return new Viewport(model != null ? model.transform : null, view.pixelRatio);
        }
    }

    /** The view's transform (the model's; null before it has one) and pixel ratio. */
    public static final class Viewport {
        public final yo.lib.mp.model.landscape.LandscapeTransform transform;
        public final float pixelRatio;

        public Viewport(yo.lib.mp.model.landscape.LandscapeTransform transform, float pixelRatio) {
            this.transform = transform;
            this.pixelRatio = pixelRatio;
        }
    }

    public final ScreenContext landscapeContext = new ScreenContext(this);
    /** The height of the view left visible above the screen's bottom bars, in pixels. */
    public int visibleHeight;
    /** Fires after visibleHeight changed. */
    public final EventDispatcher onVisibleHeightChangeSignal = new EventDispatcher(false);
    /** The bounds the screen's layout gives the view; updateBounds applies the size. */
    public float layoutWidth = Float.NaN;
    public float layoutHeight = Float.NaN;

    public final void onVisibleHeightChange() {
        if (viewWidth > 0) {
            fit();
        }
        onVisibleHeightChangeSignal.dispatch(this);
    }

    public final void setBounds(float x, float y, float width, float height) {
        setX(x);
        setY(y);
        layoutWidth = width;
        layoutHeight = height;
    }

    /** Resizes the view to its layout bounds when they differ from its size. */
    public final void updateBounds() {
        int newWidth = (int) layoutWidth;
        int newHeight = (int) layoutHeight;
        if (Float.isNaN(layoutWidth) || Float.isNaN(layoutHeight) || (viewWidth == newWidth && viewHeight == newHeight)) {
            return;
        }
        if (host != null) {
            setSize(newWidth, newHeight);
        } else {
            viewWidth = newWidth;
            viewHeight = newHeight;
            fit();
        }
    }

    public LandscapeView() {
        this((LandscapeHost) null);
    }

    public final void init(Object context, yo.lib.mp.model.landscape.LandscapeInfo info) {
        landscapeInfo = info;
        initialized = true;
    }

    public final SoundPool soundPool() {
        return host.getSoundPool();
    }

    public LandscapeView(LandscapeHost host) {
        this.host = host;
        setName("landscapeView");
        content.setName("content");
        addChild(content);
        root = new RootPart(host, content);
    }

    /**
     * The landscape's art: the container of the parts' sprites, in the art's pixels (width by
     * height), scaled and placed in the view by the view's transform (fit).
     */
    public final DisplayContainer content = new DisplayContainer();
    private LandscapeModel fittedModel;
    /** The art width the view gave its model, following the view's (NaN: the landscape gave one). */
    private float viewWideWidth = Float.NaN;
    private final EventListener transformListener = event -> applyTransform();

    public final LandscapeHost getHost() {
        return host;
    }

    public final LandscapeHost getLandscape() {
        return host;
    }

    public final RenderContext renderContext() {
        return getContext().renderContext;
    }

    public final LightModel lightModel() {
        return getContext().light;
    }

    public final LandscapeContext getContext() {
        return host.getContext();
    }

    public final Renderer getRenderer() {
        return host.getRenderer();
    }

    public final Projector getProjector() {
        return projector;
    }

    private LandscapeScene scene;

    public final LandscapeScene getScene() {
        if (scene == null) {
            scene = new LandscapeScene(this);
        }
        return scene;
    }

    /** The projector of world positions, as the arena reads it. */
    public final Projector getTransform() {
        return transform != null ? transform : projector;
    }

    public final Camera getCamera() {
        if (projector != null) {
            camera.focalZ = projector.near;
            camera.depth = projector.far;
        }
        return camera;
    }

    public final Camera getViewport() {
        return getCamera();
    }

    public final ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /** Sets the camera's field of view (degrees) and eye altitude; updateCamera applies them. */
    public final void setupCamera(float fieldOfView, float altitude) {
        this.fieldOfView = fieldOfView;
        this.altitude = altitude;
    }

    public final void updateCamera() {
        scale = pixelRatio;
        initialized = true;
        invalidateParts();
    }

    public final void setViewDistance(float distance) {
        viewDistance = distance;
        invalidateParts();
    }

    /** The view is hit anywhere within its size on the screen (a touch on the landscape), not only where a part is. */
    @Override
    public boolean hitTest(float x, float y) {
        return x >= 0 && y >= 0 && x < viewWidth && y < viewHeight;
    }

    /**
     * Sets the view's size in screen pixels and fits the landscape's art to it; width and height
     * (the view's and the landscape's) become the art's size in its own pixels.
     */
    public final void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        fit();
        invalidateParts();
    }

    /**
     * Fits the art to the view: its height (the model's height in art pixels, or the view's first
     * height when the landscape gives none) fills the visible height (the view's height until the
     * screen says how much the bars leave); its width, when the landscape gives none, is what the
     * view shows at that scale. The fit is the model's default transform (pan 0); the model's
     * transform, the default unless another was set, is applied to the content.
     */
    private void fit() {
        float visible = visibleHeight > 0 ? visibleHeight : viewHeight;
        LandscapeModel model = getModel();
        if (model == null || viewWidth <= 0 || visible <= 0) {
            this.width = viewWidth;
            this.height = viewHeight;
            return;
        }
        if (Float.isNaN(model.height)) {
            model.height = visible;
        }
        float scale = visible / model.height;
        if (Float.isNaN(model.width) || model.width == viewWideWidth) {
            model.width = viewWideWidth = viewWidth / scale;
        }
        this.width = model.width;
        this.height = model.height;
        if (host != null) {
            host.width = model.width;
            host.height = model.height;
        }
        yo.lib.mp.model.landscape.LandscapeTransform fit = model.defaultTransform;
        if (fit == null) {
            fit = new yo.lib.mp.model.landscape.LandscapeTransform();
            model.defaultTransform = fit;
        }
        fit.scale = scale;
        if (model.transform == null) {
            model.transform = fit;
        }
        if (fittedModel != model) {
            if (fittedModel != null) {
                fittedModel.onTransformChange.remove(transformListener);
            }
            model.onTransformChange.add(transformListener);
            fittedModel = model;
        }
        applyTransform();
    }

    /**
     * Scales the content by the model's transform and places it: the art centered across the view,
     * its top at the view's top, moved by the pan (art pixels).
     */
    private void applyTransform() {
        LandscapeModel model = getModel();
        yo.lib.mp.model.landscape.LandscapeTransform transform = model != null ? model.transform : null;
        if (transform == null) {
            return;
        }
        float scale = transform.scale;
        float[] pan = transform.getPan().values;
        content.setScale(scale);
        content.setX((viewWidth - width * scale) / 2.0f - pan[0] * scale);
        content.setY(-pan[1] * scale);
    }

    /**
     * The shift of a part at this distance from the camera: the camera shift scaled by
     * viewDistance / distance, opposite to the camera. No distance (NaN) or no view distance gives
     * no shift.
     */
    public final Vector2 projectionVector(float distance) {
        if (Float.isNaN(distance) || Float.isNaN(viewDistance) || distance <= 0.0f) {
            return new Vector2(0.0f, 0.0f);
        }
        float k = viewDistance / distance;
        return new Vector2(-cameraX * k, -cameraY * k);
    }

    /** Moves the attached parts to their projected places again. */
    private void invalidateParts() {
        if (root.attached) {
            updatePositions(root);
        }
    }

    private static void updatePositions(LandscapePart part) {
        part.updatePosition();
        for (int i = 0; i < part.children.size(); i++) {
            LandscapePart child = part.children.get(i);
            if (child.attached) {
                updatePositions(child);
            }
        }
    }

    public DisplayObject lightSprite;
    public LandscapeModel model;

    /** The landscape's model (the host context's unless one is set): its size and transform. */
    public final LandscapeModel getModel() {
        if (model == null && host != null && host.context != null) {
            return host.context.model;
        }
        return model;
    }

    public final yo.lib.mp.model.landscape.LandscapeViewInfo getInfo() {
        return info;
    }
    public float baseY;
    public float scaleFactor = 1.0f;

    public final DisplayContainer getRootSprite() {
        return content;
    }

    public Renderer renderer;
    public LandscapeContent loadedContent;
    public ContentLoadTask contentLoadTask;

    public final void createRenderer() {
        renderer = getRenderer();
    }

    /** Shows content: it replaces the content shown before. */
    public void applyContent(LandscapeContent content) {
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i) instanceof LandscapeContent && children.get(i) != content) {
                removeChild(children.get(i));
            }
        }
        addChild(content);
    }

    /** Debug marks of the view: the preset key of the shot shown, or null. */
    public static final class DebugContext {
        public String shotState;
    }

    public final DebugContext debugContext = new DebugContext();

    public final DebugContext getDebugContext() {
        return debugContext;
    }

    /** The photo parallax: the view's mode (0 none), whether it is locked, and its offset. */
    public int mode;
    public boolean locked;
    public float parallaxX;
    public float parallaxY;

    public final void setParallaxOffset(float x, float y) {
        parallaxX = x;
        parallaxY = y;
    }
}
