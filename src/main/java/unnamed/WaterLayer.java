/*
 * Renders an animated water surface, liquid or ice, as a shader sprite inside a landscape view.
 * doInit builds the uniform arrays from a cloned WaterConfig and creates the dummy textures and a
 * shared 256x256 framebuffer. It also creates the geometric-wave data texture and, when
 * interactiveEnabled, the rain and touch InteractiveRipple objects, and it compiles the shader
 * macros. updateEnvironment runs from doInit, stage addition and sky changes; it turns season,
 * weather and light into fog, sun, tint and wave uniforms, calling updateWaves and setSun. Each
 * doRender advances time-based offsets, draws blended wave frames into their data texture, then
 * binds uniforms and textures and draws the masked water quad, while doMotion feeds pointer
 * positions into the touch ripples.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.Arrays;
import java.util.Set;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeViewInfo;
import yo.lib.mp.model.landscape.WaterConfig;
import yo.lib.mp.model.landscape.WaterInfo;

/**
 * State falls into three groups: uniform arrays built once in doInit (params to params5,
 * fogParams2), per-frame accumulators (flowOffset, waveOffset, elapsedTime) and
 * environment-derived colours. Most methods dereference currentConfig and throw through
 * Checks.throwUninitialized if selectConfig has not set it yet.
 */
public final class WaterLayer extends ShaderSprite {
    public static final int DEFAULT_VALUE;
    public final LandscapeView context;
    /**
     * Must keep the value it had at doInit: doInit creates the ripples only when it is set, and
     * doRender, updateMacros and releaseResources step, bind or dispose them under the same test.
     */
    public boolean interactiveEnabled;
    /**
     * Foam uniforms (params5) are computed in updateWaves and uploaded in doRender only when
     * currentConfig allows foam and at least one of the global or local foam flags is true.
     */
    public boolean globalFoamEnabled;
    public boolean localFoamEnabled;
    /**
     * Sprite size, compared exactly in setSize; doRender divides by width for textureScale and the
     * f6 scale term, so a zero width gives infinite values there.
     */
    public float width;
    public float height;
    /**
     * Starts UNKNOWN, so the first selectConfig always switches it and clones a config; afterwards
     * selectConfig assigns only LIQUID or ICE, and its ordinal picks the branch in updateWaves.
     */
    public WaterType waterType;
    /**
     * Draws the final masked water quad in doRender; its buffer is disposed in releaseResources.
     */
    public final QuadRenderer quadRenderer;
    public ContextBinder contextBinder;
    public boolean initialized;
    /**
     * 2x2 matrix (cos, sin, -sin, cos) of currentConfig's angleX, uploaded as the rotation uniform
     * and also used in doInit to tilt the touch view ray; null until doInit.
     */
    public Vec4 rotation;
    /**
     * Four load slots indexed by TextureKind.index and filled by loadTexture; doRender reads slots
     * 0 to 3 and substitutes rippleDummy or transparentDummy for any slot that has not loaded
     * successfully.
     */
    public final TextureSlot[] textures;
    /**
     * Texture with empty data, bound to unit 2 in place of texture slot 0 until that slot
     * succeeds.
     */
    public RippleTexture rippleDummy;
    /**
     * startTime is stamped in doInit. A non-zero renderStartTime replaces the wall clock in
     * doRender and pins the time to that instant, so after the first frame the delta is zero.
     */
    public long startTime;
    public long renderStartTime;
    /**
     * Slot 0 serves LIQUID and slot 1 ICE in updateMacros; an empty slot makes updateMacros fetch
     * a program from the shader cache instead.
     */
    public final ShaderProgram[] shaders;
    /**
     * Seconds since startTime as seen by the previous frame; doRender updates it even while time
     * is frozen, so resuming play does not produce one large step.
     */
    public float lastTime;
    /**
     * After doInit holds renderer width, renderer height, view width/height and view height/width;
     * e.g. a 1000x500 view gives 2.0 and 0.5. Uploaded as resolution, and its y is used to flip
     * coordinates in updateEnvironment.
     */
    public Vec4 viewport;
    /**
     * RGB is the sky colour set in updateEnvironment and alpha the fog density written by
     * updateFog; uploaded as fog_params.
     */
    public final Vec4 fogColor;
    /**
     * RGB of the sun light colour, or the fixed colour used for the moon, with alpha equal to
     * fadeFactor; set at the end of updateEnvironment.
     */
    public final Vec4 sunColor;
    /**
     * Copy of the light colour, uploaded only for LIQUID water whose shader macros contain
     * USE_REAL_REFLECTION.
     */
    public final Vec4 daytimeColor;
    public Vec4 ambientColor;
    /**
     * Recomputed every frame from sprite and renderer sizes and uploaded as uv_ratio.
     */
    public final Vector2 textureScale;
    /**
     * Id of the touch currently fed to touchRipples; -1 before the first down event.
     */
    public int pointerId;
    /**
     * Wave frequencies on two axes, set by updateWaves and mirrored into params4[2] and
     * params4[3].
     */
    public final Vector2 windOffset;
    /**
     * RGB is the squared water tint from updateEnvironment; alpha is overwritten each frame with
     * the composed alpha in doRender.
     */
    public final Vec4 tintColor;
    /**
     * Sum of frame deltas that advanced while time was running; passed to both ripple step calls
     * as their running time.
     */
    public float elapsedTime;
    /**
     * Optional mask; when null updateMacros adds NO_MASK and doInit uses the view height instead
     * of the mask's scaled height for the projection.
     */
    public RippleTexture maskTexture;
    /**
     * Clone of the manifest water config made by selectConfig. updateWaves overwrites its wind and
     * water speeds, while the manifest config keeps the base values those writes scale from.
     */
    public WaterConfig currentConfig;
    /**
     * Direction the wave offsets travel along; FIXED configs copy it from the config in doInit,
     * other flow types derive it from the sun elevation in setSun.
     */
    public Vector2 flowDirection;
    public RippleTexture noiseTexture;
    /**
     * Both ripple objects are constructed here but initialised only when interactiveEnabled at
     * doInit; their strengths feed params6 and their data[2] textures go to units 5 and 6.
     */
    public final InteractiveRipple rainRipples;
    public final InteractiveRipple touchRipples;
    /**
     * Holds 64 precomputed wave frames; framesToLoad must reach 0 before doRender binds frames and
     * switches unit 3 from emptyData to geoWavesData.
     */
    public final GeometricWaves geoWaves;
    /**
     * Two scrolling phases kept in [0, 1) by doRender; x also selects the geometric wave frames
     * and both are uploaded as the time uniform.
     */
    public Vector2 flowOffset;
    /**
     * (1 - cloud cover) squared, e.g. cover 0.5 gives 0.25; scales sun visibility, the sun colour
     * alpha and the depth factor.
     */
    public float fadeFactor;
    /**
     * Must be set before rendering; getReflection throws through Checks when it is null.
     */
    public Reflection reflection;
    public boolean sssEnabled;
    /**
     * Texture of four zero bytes that stands in for texture slots 1 to 3 when they are not loaded.
     */
    public RippleTexture transparentDummy;
    /**
     * Each of these flags, when true, adds a macro in updateMacros (BEACH, FOAM_SHADOW, SNOW);
     * winterMode additionally lets selectConfig switch to ICE in winter.
     */
    public boolean beachEnabled;
    public boolean shadowFoamEnabled;
    public boolean winterMode;
    public boolean snowEnabled;
    /**
     * Accumulated wind offsets: x and y from the main wind speed, z and w from the low-frequency
     * wind; uploaded as offset to both the geometric-wave and the water shader.
     */
    public Vec4 waveOffset;
    /**
     * Sun or moon screen x, flipped screen y, radius term and visibility times fadeFactor times
     * depthFactor.
     */
    public final float[] sunParams;
    /**
     * Set by updateWaves as saturate(wind) * 0.97 + 0.03; drives the depth factor, foam terms and
     * wave-height scaling.
     */
    public float intensity;
    public float depthFactor;
    /**
     * Four-float uniform blocks built in doInit: params = camY, angleX, intensity, biasY; params2
     * = dirZ, fresnel F0, wave height, opacity; params3 = lengthy and smooth reflections,
     * low-frequency wave height and frequency; params4 = choppiness, reflection percent and two
     * wave frequencies; params5 = foam terms. updateWaves rewrites several entries.
     */
    public float[] params;
    public float[] params2;
    public float[] params3;
    public float[] params4;
    public float[] params5;
    /**
     * unitsToMeters, horizon glow height, flipped horizon screen y, and the fog range factor
     * written by updateFog.
     */
    public float[] fogParams2;
    /**
     * 256x256 framebuffer shared by the geometric waves and both ripple objects; disposed in
     * releaseResources.
     */
    public Framebuffer renderTarget;
    /**
     * Added to the stage's onUpdate in doStageAdded and removed in doStageRemoved.
     */
    public final StageListener stageListener;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Sets CPU-side defaults only; GL objects, the uniform arrays and currentConfig are created
     * later in doInit, so methods that read those arrays must not run before it.
     */
    public WaterLayer(LandscapeView fadingView) {
        super();
        this.context = fadingView;
        this.quadRenderer = new QuadRenderer(25);
        this.textures = new TextureSlot[4];
        this.shaders = new ShaderProgram[2];
        // UNKNOWN differs from both LIQUID and ICE, so the first selectConfig always clones a
        // config.
        this.waterType = WaterType.UNKNOWN;
        this.viewport = new Vec4(0.0f, 0.0f, 1.0f, 1.0f);
        this.fogColor = new Vec4(1.0f, 1.0f, 1.0f, 0.0f);
        this.sunParams = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
        this.sunColor = new Vec4(1.0f);
        this.daytimeColor = new Vec4(1.0f);
        this.ambientColor = new Vec4(1.0f);
        this.fadeFactor = 1.0f;
        this.textureScale = new Vector2();
        this.pointerId = -1;
        new Vector2();
        this.windOffset = new Vector2();
        this.tintColor = new Vec4(1.0f);
        Vec4 waveOffset = new Vec4();
        waveOffset = new Vec4(new float[4]);
        this.waveOffset = waveOffset;
        this.flowDirection = new Vector2(1.0f, 0.0f);
        this.rainRipples = new InteractiveRipple();
        this.touchRipples = new InteractiveRipple();
        GeometricWaves geometricWaves = new GeometricWaves();
        // The wave helper gets its own quad renderer and 64 empty frame slots; framesToLoad = 64
        // marks every slot as still pending.
        geometricWaves.quadRenderer = new QuadRenderer(25);
        geometricWaves.frames = new TextureSlot[64];
        geometricWaves.framesToLoad = 64;
        this.geoWaves = geometricWaves;
        this.flowOffset = new Vector2();
        // All optional shader features start enabled; updateMacros turns each enabled one into a
        // macro.
        this.sssEnabled = true;
        this.beachEnabled = true;
        this.winterMode = true;
        this.localFoamEnabled = true;
        this.globalFoamEnabled = true;
        this.shadowFoamEnabled = true;
        this.snowEnabled = true;
        setName("waterLayer");
        // width and height are still 0 here, so setSize's equality check cannot skip this call and
        // a 200x200 hit rectangle is created.
        setSize(200.0f, 200.0f);
        setInteractive(true);
        this.stageListener = new StageListener(this, 3);
    }

    /**
     * Exact float comparison skips no-op resizes; an existing hit rectangle is resized in place,
     * and a new one at the origin is created only when none exists.
     */
    public final void setSize(float f, float f2) {
        if (this.width == f && this.height == f2) {
            return;
        }
        this.width = f;
        this.height = f2;
        Rectangle hitRect = getHitRect();
        if (hitRect == null) {
            setHitRect(new Rectangle(0.0f, 0.0f, f, f2));
            return;
        }
        hitRect.setWidth(f);
        hitRect.setHeight(f2);
    }

    @Override
    public final void doDispose() {
        // Each texture slot releases the texture it produced, if any, and then disposes the slot
        // itself.
        for (TextureSlot textureSlot : this.textures) {
            if (textureSlot != null) {
                RippleTexture texture = textureSlot.texture;
                if (texture != null) {
                    texture.release();
                }
                textureSlot.dispose();
            }
        }
        // GL objects are released only while the GL context reports initialized; the texture slots
        // above are handled regardless.
        if (isGlInitialized()) {
            releaseResources();
        }
        // The binder's three listeners are disposed and its landscape-context handler is removed
        // using a MethodRef that names the same handler method.
        ContextBinder contextBinder = this.contextBinder;
        if (contextBinder != null) {
            contextBinder.skyListener.dispose();
            contextBinder.playListener.dispose();
            contextBinder.weatherListener.dispose();
            EventDispatcher eventDispatcher = contextBinder.landscapeContext.onChange;
            MethodRef handler = new MethodRef(1, contextBinder, ContextBinder.class, "onLandscapeContextChange",
                    "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 27);
            eventDispatcher.remove(handler);
        }
        super.doDispose();
    }

    @Override
    public final void doInit() {
        MpLoggerKt.p("WaterLayer.doInit() 1");
        // A repeated doInit first frees everything the previous one created.
        if (this.initialized) {
            releaseResources();
        }
        RippleTexture rippleTexture = this.maskTexture;
        LandscapeView fadingView = this.context;
        // Projection height is the mask's height times its scale when a mask exists, otherwise the
        // view height; e.g. a 512-high mask at scale 2 gives 1024.
        int i = rippleTexture != null ? rippleTexture.height * rippleTexture.scale : fadingView.viewHeight;
        getManifestConfig().computeProjection(i);
        // Must run before any currentConfig access below; it sets waterType and, on a type change,
        // clones the manifest config.
        selectConfig();
        MpLoggerKt.p("WaterLayer.doInit() 2");
        WaterConfig waterConfig = this.currentConfig;
        if (waterConfig == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float camY = waterConfig.getCamY();
        WaterConfig waterConfig2 = this.currentConfig;
        if (waterConfig2 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float angleX = waterConfig2.getAngleX();
        WaterConfig waterConfig3 = this.currentConfig;
        if (waterConfig3 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        // Slot 2 starts at 0 and receives intensity at the end of updateWaves.
        this.params = new float[]{camY, angleX, 0.0f, waterConfig3.getBiasY()};
        WaterConfig waterConfig4 = this.currentConfig;
        if (waterConfig4 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float dirZ = waterConfig4.getDirZ();
        WaterConfig waterConfig5 = this.currentConfig;
        if (waterConfig5 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float fresnelF0 = waterConfig5.getFresnelF0();
        WaterConfig waterConfig6 = this.currentConfig;
        if (waterConfig6 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float waveHeight = waterConfig6.getWaveHeight();
        WaterConfig waterConfig7 = this.currentConfig;
        if (waterConfig7 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        this.params2 = new float[]{dirZ, fresnelF0, waveHeight, waterConfig7.getOpacity()};
        WaterConfig waterConfig8 = this.currentConfig;
        if (waterConfig8 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float lengthyReflections = waterConfig8.getLengthyReflections();
        WaterConfig waterConfig9 = this.currentConfig;
        if (waterConfig9 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float smoothReflections = waterConfig9.getSmoothReflections();
        WaterConfig waterConfig10 = this.currentConfig;
        if (waterConfig10 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        // Slot 2, the low-frequency wave height, starts at 0 and is filled in by updateWaves.
        this.params3 = new float[]{lengthyReflections, smoothReflections, 0.0f, waterConfig10.getLfWaveFrequency()};
        WaterConfig waterConfig11 = this.currentConfig;
        if (waterConfig11 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float lfWaveChoppy = waterConfig11.getLfWaveChoppy();
        WaterConfig waterConfig12 = this.currentConfig;
        if (waterConfig12 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        // Slots 2 and 3 copy windOffset as it is now; updateWaves overwrites both.
        this.params4 = new float[]{lfWaveChoppy, waterConfig12.getReflectionPercent(), this.windOffset.data[0], this.windOffset.data[1]};
        this.params5 = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
        WaterConfig waterConfig13 = this.currentConfig;
        if (waterConfig13 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        // angleX is scaled into the radians passed to sin and cos; the four resulting values form
        // the 2x2 matrix uploaded in doRender.
        double radians = waterConfig13.getAngleX() * 0.017453292f;
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);
        this.rotation = new Vec4(cos, sin, -sin, cos);
        float f = fadingView.viewWidth;
        float f2 = fadingView.viewHeight;
        // x and y take the renderer size while z and w take the view's aspect ratios in both
        // directions.
        this.viewport.data[0] = getRenderer().width;
        this.viewport.data[1] = getRenderer().height;
        float[] viewportData = this.viewport.data;
        viewportData[2] = f / f2;
        viewportData[3] = f2 / f;
        WaterConfig waterConfig14 = this.currentConfig;
        if (waterConfig14 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        this.fogParams2 = new float[]{waterConfig14.getUnitsToMeters(), 0.0f, 0.0f, 1.0f};
        // Wave and flow offsets restart at zero on every init.
        this.waveOffset = new Vec4(0.0f, 0.0f, 0.0f, 0.0f);
        this.flowOffset = new Vector2(0.0f, 0.0f);
        WaterConfig waterConfig15 = this.currentConfig;
        if (waterConfig15 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        // Only FIXED flow types take the configured direction here; other types keep the current
        // one until setSun runs from updateEnvironment.
        if (waterConfig15.getFlowDirectionType() == WaterConfig.FlowDirectionType.FIXED) {
            WaterConfig waterConfig16 = this.currentConfig;
            if (waterConfig16 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            this.flowDirection = waterConfig16.getFlowDirection();
        }
        // Both calls write into params, params2 to params5 and fogParams2, so they must follow the
        // array construction above; 50000 is the same range updateEnvironment uses for unlimited
        // fog.
        updateWaves(1.0f);
        updateFog(50000.0f);
        this.rippleDummy = new RippleTexture(getRenderer().getGl(), new byte[0]);
        this.transparentDummy = new RippleTexture(getRenderer().getGl(), new byte[]{0, 0, 0, 0});
        MpLoggerKt.p("WaterLayer.doInit() 3");
        // One framebuffer is created, left unbound, and handed to the geometric waves and to both
        // ripple objects.
        this.renderTarget = new Framebuffer(getRenderer(), 256, 256);
        this.renderTarget.unbind();
        Renderer renderer = getRenderer();
        Framebuffer framebuffer = this.renderTarget;
        if (framebuffer == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        GeometricWaves geometricWaves = this.geoWaves;
        geometricWaves.renderer = renderer;
        geometricWaves.framebuffer = framebuffer;
        // The wave data texture is 256x256 with the given format arguments; doRender resizes the
        // shared framebuffer to it before each wave draw.
        geometricWaves.geoWavesData = new RippleTexture("geo wave data", renderer.getGl(), 256, 256, 4, 42, 0);
        geometricWaves.emptyData = new RippleTexture(renderer.getGl(), new byte[0]);
        MpLoggerKt.p("WaterLayer.doInit() 4");
        if (this.interactiveEnabled) {
            Renderer renderer2 = getRenderer();
            Framebuffer framebuffer2 = this.renderTarget;
            if (framebuffer2 == null) {
                Checks.throwUninitialized("");
                throw null;
            }
            // Rain ripples use size 256 and touch ripples 512; damping, speed and strength are
            // assigned after init, so these values are the ones in effect.
            this.rainRipples.init(renderer2, framebuffer2, 256, false, InteractionType.RAIN);
            InteractiveRipple rainRipples = this.rainRipples;
            rainRipples.damping = 0.96f;
            rainRipples.strength = 0.8f;
            Renderer renderer3 = getRenderer();
            Framebuffer framebuffer3 = this.renderTarget;
            if (framebuffer3 == null) {
                Checks.throwUninitialized("");
                throw null;
            }
            this.touchRipples.init(renderer3, framebuffer3, 512, true, InteractionType.TOUCH);
            InteractiveRipple touchRipples = this.touchRipples;
            touchRipples.damping = 0.99f;
            touchRipples.speed = 0.5f;
            touchRipples.strength = 0.1f;
            WaterConfig waterConfig17 = this.currentConfig;
            if (waterConfig17 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            WaterConfig.Type type = waterConfig17.getType();
            WaterConfig waterConfig18 = this.currentConfig;
            // NEAR water uses 0.25 / camY. Other types map camY from [1.33333, 20] onto [0, 1],
            // take the square root and span 0.15 to 0.7 before dividing by camY; e.g. camY 6 gives
            // 0.25, root 0.5, 0.425, then about 0.071.
            if (type == WaterConfig.Type.NEAR) {
                if (waterConfig18 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                touchRipples.strength = 0.25f / waterConfig18.getCamY();
            } else {
                if (waterConfig18 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float strength = 0.54999995f
                        * (float) Math.pow(Math.min(Math.max((waterConfig18.getCamY() - 1.33333f) / 18.66667f, 0.0f), 1.0f), 0.5)
                        + 0.15f;
                WaterConfig waterConfig19 = this.currentConfig;
                if (waterConfig19 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                touchRipples.strength = strength / waterConfig19.getCamY();
            }
            // The view ray (0, -1, dirZ) is rotated in its y-z plane and normalised; starting at
            // height camY and z -3, f3 is the z where it reaches height 0. Unrotated, the ray is
            // (0, -1, 0) and f3 is -3, giving an offset of 1 - 3 * strength.
            Vec3 rot = new Vec3(0.0f, -1.0f, getParams2()[0]);
            Vector2 direction = new Vector2(rot.data[1], rot.data[2]);
            Vec4 vec4 = this.rotation;
            if (vec4 == null) {
                Checks.throwUninitialized("rot");
                throw null;
            }
            float[] rotated = direction.transform(vec4).data;
            rot.data[1] = rotated[0];
            rot.data[2] = rotated[1];
            Vec3 pos = new Vec3(0.0f, getParams()[0], -3.0f);
            rot.normalize();
            // distance along the view ray where it meets the water plane
            float f3 = pos.data[2] - pos.data[1] / rot.data[1] * rot.data[2];
            touchRipples.offset = new Vector2(0.5f, f3 * touchRipples.strength + 1.0f);
        }
        MpLoggerKt.p("WaterLayer.doInit() 5");
        // updateMacros needs the wave renderer assigned above and updateEnvironment needs
        // fogParams2; initialized is set last, so a throw earlier leaves it false.
        updateMacros();
        updateEnvironment();
        MpLoggerKt.p("WaterLayer.doInit()");
        int clockMode = Clock.mode;
        // The clock restarts and lastTime resets, so the first frame's delta is measured from this
        // point.
        this.startTime = System.currentTimeMillis();
        this.lastTime = 0.0f;
        this.initialized = true;
    }

    @Override
    public final void doMotion(StageMotionEvent motionEvent2) {
        // The pointer is converted to sprite-local coordinates and divided by view width and
        // height, giving fractions of the view; the event is always marked consumed.
        Vector2 vector2 = new Vector2(motionEvent2.x, motionEvent2.y);
        motionEvent2.consumed = true;
        Vector2 local = globalToLocal(vector2, vector2);
        float[] fArr = local.data;
        LandscapeView fadingView = this.context;
        fArr[0] = fArr[0] / fadingView.viewWidth;
        fArr[1] /= (float) fadingView.viewHeight;
        Stage stage = getStage();
        if (stage != null) {
            StageHost host = stage.host;
        }
        boolean isDown = motionEvent2.isDown();
        InteractiveRipple touchRipples = this.touchRipples;
        // A down event drops any previous touch, creates a new one and remembers its id; a move
        // updates the remembered touch; any other action removes it.
        if (isDown) {
            int id = this.pointerId;
            if (id != -1) {
                touchRipples.removeTouch(id);
            }
            touchRipples.setTouch(this, local, this.pointerId = touchRipples.createTouch());
            return;
        }
        boolean isMove = motionEvent2.isMove();
        int id = this.pointerId;
        if (isMove) {
            touchRipples.setTouch(this, local, id);
            return;
        }
        touchRipples.removeTouch(id);
    }

    @Override
    public final void doRender(float[] fArr) {
        LandscapeView fadingView = this.context;
        boolean z;
        // Time runs while the landscape plays or whenever renderStartTime is set; otherwise the
        // frame delta is forced to 0.
        if (!fadingView.getPlayState().playing && this.renderStartTime == 0L) {
            z = false;
        } else {
            z = true;
        }
        long j = this.renderStartTime;
        if (j == 0L) {
            int clockMode = Clock.mode;
            j = System.currentTimeMillis();
        }
        // f2 is seconds since startTime, e.g. 2500 ms gives 2.5. When time is not running, f is 0
        // but lastTime still advances, so elapsedTime and the offsets do not jump when play
        // resumes.
        float f2 = (j - this.startTime) / 1000.0f;
        float f;
        if (z) {
            f = f2 - this.lastTime;
        } else {
            f = 0.0f;
        }
        this.lastTime = f2;
        this.elapsedTime += f;
        Vector2 vector2 = this.textureScale;
        float[] fArr7 = vector2.data;
        // x is sprite width over renderer width; y is the sprite's height/width ratio divided by
        // the renderer's, e.g. a 200x100 sprite on a 400x800 renderer gives 0.5 and 0.25.
        fArr7[0] = this.width / getRenderer().width;
        fArr7[1] = getRenderer().width * this.height / (getRenderer().height * this.width);
        Vector2 vector22 = this.flowOffset;
        float offsetX = vector22.data[0];
        WaterConfig waterConfig = this.currentConfig;
        if (waterConfig == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        // Each axis scrolls at its own config speed times the frame delta: x uses the
        // low-frequency speed, y the main speed.
        vector22.data[0] = waterConfig.getWaterSpeedLf() * f + offsetX;
        Vector2 vector23 = this.flowOffset;
        float offsetY = vector23.data[1];
        WaterConfig waterConfig2 = this.currentConfig;
        if (waterConfig2 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        vector23.data[1] = waterConfig2.getWaterSpeed() * f + offsetY;
        // keep only the fractional part of the flow offset
        Vector2 vector24 = this.flowOffset;
        float fx = vector24.data[0];
        // Subtracting the floor wraps both signs into [0, 1): 2.3 becomes 0.3 and -0.2 becomes
        // 0.8.
        vector24.data[0] = fx - (float) Math.floor(fx);
        Vector2 vector25 = this.flowOffset;
        float fy = vector25.data[1];
        vector25.data[1] = fy - (float) Math.floor(fy);
        WaterConfig waterConfig3 = this.currentConfig;
        if (waterConfig3 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float unitsToMeters;
        // FIXED flow adds a drift of 0.1 / unitsToMeters to both wind speeds; other flow types add
        // nothing.
        if (waterConfig3.getFlowDirectionType() == WaterConfig.FlowDirectionType.FIXED) {
            WaterConfig waterConfig4 = this.currentConfig;
            if (waterConfig4 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            unitsToMeters = 0.1f / waterConfig4.getUnitsToMeters();
        } else {
            unitsToMeters = 0.0f;
        }
        Vec4 vec4 = this.waveOffset;
        Vector2 vector26 = this.flowDirection;
        WaterConfig waterConfig5 = this.currentConfig;
        if (waterConfig5 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        // Both steps run along flowDirection; their four components are packed into one Vec4 and
        // added to the previous waveOffset.
        Vector2 windStep = vector26.scale((waterConfig5.getWindSpeed() + unitsToMeters) * f);
        Vector2 vector27 = this.flowDirection;
        WaterConfig waterConfig6 = this.currentConfig;
        if (waterConfig6 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        Vector2 lfWindStep = vector27.scale((waterConfig6.getLfWindSpeed() + unitsToMeters) * f);
        Vec4 vec42 = new Vec4();
        float[] fArr3 = new float[4];
        vec42 = new Vec4(fArr3);
        float[] fArr4 = windStep.data;
        fArr3[0] = fArr4[0];
        fArr3[1] = fArr4[1];
        float[] fArr5 = lfWindStep.data;
        fArr3[2] = fArr5[0];
        fArr3[3] = fArr5[1];
        float[] previous = vec4.data;
        float[] step = vec42.data;
        float[] fArr6 = (this.waveOffset = new Vec4(previous[0] + step[0], previous[1] + step[1], previous[2] + step[2],
                previous[3] + step[3])).data;
        // Java's % keeps the dividend's sign, so x and y stay within (-27, 27) and z and w within
        // (-1, 1); e.g. 28.5 becomes 1.5 and -1.25 stays -0.25.
        fArr6[0] %= 27.0f;
        fArr6[1] %= 27.0f;
        fArr6[2] %= 1.0f;
        fArr6[3] %= 1.0f;
        // f6, f7 and f9 come from elements 0, 12 and 13 of the incoming matrix plus sprite width
        // and textureScale.y; they feed the touch uniform and place the mask rectangle. When 2 /
        // f6 - 2 is not positive, the max replaces the denominator with 1e-08.
        float f6 = 1.0f / (this.width * 0.5f * fArr[0]);
        float f7 = (1.0f - f6) * ((-fArr[12] - 1.0f) / Math.max(2.0f / f6 - 2.0f, 1e-08f) * 2.0f - 1.0f) * 0.5f;
        float f9 = fArr[13] * 0.5f + 0.5f - fArr7[1] / f6;
        // Both capabilities are switched off for the offscreen passes; the second is re-enabled
        // before the main draw and the first only for the final mask quad.
        GLES20.glDisable(3042);
        GLES20.glDisable(3089);
        boolean interactive = this.interactiveEnabled;
        InteractiveRipple rainRipples = this.rainRipples;
        InteractiveRipple touchRipples = this.touchRipples;
        // Ripples step with the frame delta, the accumulated time and whether time is running,
        // only when interactiveEnabled as at doInit.
        if (interactive) {
            rainRipples.step(f, this.elapsedTime, z);
            touchRipples.step(f, this.elapsedTime, z);
        }
        float[] fArr8 = this.params3;
        if (fArr8 == null) {
            Checks.throwUninitialized("params3");
            throw null;
        }
        // A copy of params3 is uploaded so the low-frequency wave height in slot 2 can be zeroed
        // while wave frames are still loading, without losing the stored value.
        float[] copyOf = Arrays.copyOf(fArr8, fArr8.length);
        GeometricWaves geometricWaves = this.geoWaves;
        if (geometricWaves.framesToLoad != 0) {
            copyOf[2] = 0.0f;
        }
        // geometric waves: blend between two consecutive precomputed frames
        float flowX = this.flowOffset.data[0];
        Vec4 offset = this.waveOffset;
        // flowOffset.x in [0, 1) spans 128 frame steps, so the 64 frames cycle twice per flow
        // period; e.g. x 0.26 gives 33.28, frames 33 and 34 and blend 0.28, and frame 63 pairs
        // with frame 0.
        float f10 = flowX * 128.0f;
        double d = f10;
        int i5 = (int) (float) Math.floor(d) % 64;
        int i6 = (i5 + 1) % 64;
        float frameTime = f10 - (float) Math.floor(d);
        ShaderProgram shader2 = geometricWaves.geoWavesShader;
        if (shader2 == null) {
            Checks.throwUninitialized("geoWavesShader");
            throw null;
        }
        shader2.use();
        ShaderProgram shader22 = geometricWaves.geoWavesShader;
        if (shader22 == null) {
            Checks.throwUninitialized("geoWavesShader");
            throw null;
        }
        GLES20.glUniform1f(shader22.getUniform("geo_frame_time"), frameTime);
        ShaderProgram shader23 = geometricWaves.geoWavesShader;
        if (shader23 == null) {
            Checks.throwUninitialized("geoWavesShader");
            throw null;
        }
        GLES20.glUniform4fv(shader23.getUniform("params3"), 1, copyOf, 0);
        ShaderProgram shader24 = geometricWaves.geoWavesShader;
        if (shader24 == null) {
            Checks.throwUninitialized("geoWavesShader");
            throw null;
        }
        GLES20.glUniform4fv(shader24.getUniform("offset"), 1, offset.data, 0);
        // Frames are bound to units 0 and 1 only after all 64 have loaded; a null texture in
        // either chosen slot then reports illegalState and the frame is abandoned.
        if (geometricWaves.framesToLoad == 0) {
            TextureSlot[] textureSlotArr = geometricWaves.frames;
            TextureSlot textureSlot = textureSlotArr[i5];
            RippleTexture currentFrame;
            if (textureSlot != null) {
                currentFrame = textureSlot.texture;
            } else {
                currentFrame = null;
            }
            TextureSlot textureSlot2 = textureSlotArr[i6];
            RippleTexture nextFrame;
            if (textureSlot2 != null) {
                nextFrame = textureSlot2.texture;
            } else {
                nextFrame = null;
            }
            if (currentFrame == null) {
                Errors.illegalState("Required value was null.");
                return;
            }
            if (nextFrame == null) {
                Errors.illegalState("Required value was null.");
                return;
            }
            currentFrame.bind(0);
            nextFrame.bind(1);
        }
        Framebuffer framebuffer = geometricWaves.framebuffer;
        if (framebuffer == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        RippleTexture geoWavesData = geometricWaves.geoWavesData;
        if (geoWavesData == null) {
            Checks.throwUninitialized("geoWavesData");
            throw null;
        }
        // The framebuffer is resized to the wave texture each frame because the same framebuffer
        // object is also handed to both ripple objects.
        framebuffer.setSize(geoWavesData.width, geoWavesData.height);
        Framebuffer framebuffer2 = geometricWaves.framebuffer;
        if (framebuffer2 == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        framebuffer2.bind(false);
        Framebuffer framebuffer3 = geometricWaves.framebuffer;
        if (framebuffer3 == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        RippleTexture geoWavesData2 = geometricWaves.geoWavesData;
        if (geoWavesData2 == null) {
            Checks.throwUninitialized("geoWavesData");
            throw null;
        }
        framebuffer3.attach(0, geoWavesData2);
        if (DebugFlags.enabled) {
            if (geometricWaves.framebuffer == null) {
                Checks.throwUninitialized("");
                throw null;
            }
            Framebuffer.checkErrors("GeometricWaves.update() liquid");
        }
        GLES20.glDisable(3042);
        GLES20.glDisable(3089);
        // A clip-space quad covering -1..1 with the full 0..1 texture range renders the blended
        // wave frame into geoWavesData, which is then marked dirty.
        geometricWaves.quadRenderer.draw(new Rectangle(-1.0f, -1.0f, 2.0f, 2.0f), new Rectangle(0.0f, 0.0f, 1.0f, 1.0f));
        Framebuffer framebuffer4 = geometricWaves.framebuffer;
        if (framebuffer4 == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        framebuffer4.unbind();
        RippleTexture geoWavesData3 = geometricWaves.geoWavesData;
        if (geoWavesData3 == null) {
            Checks.throwUninitialized("geoWavesData");
            throw null;
        }
        geoWavesData3.dirty = true;
        GLES20.glEnable(3089);
        // With no program selected nothing below is drawn and illegalState is reported at the end.
        ShaderProgram shader = this.shader;
        if (shader != null) {
            shader.use();
            float[] fArr9 = this.viewport.data;
            GLES20.glUniform4fv(shader.getUniform("resolution"), 1, fArr9, 0);
            // touch uniform: horizontal shift f7, vertical term -f6 * f9, scale f6 and the touch
            // ripples' vertical offset from doInit.
            float[] fArr11 = {f7, -f6 * f9, f6, touchRipples.offset.data[1]};
            GLES20.glUniform4fv(shader.getUniform("touch"), 1, fArr11, 0);
            GLES20.glUniform2fv(shader.getUniform("uv_ratio"), 1, fArr7, 0);
            float[] params = getParams();
            GLES20.glUniform4fv(shader.getUniform("params"), 1, params, 0);
            float[] params2 = getParams2();
            GLES20.glUniform4fv(shader.getUniform("params2"), 1, params2, 0);
            // The possibly zeroed params3 copy goes to this shader too, matching what the wave
            // pass received.
            GLES20.glUniform4fv(shader.getUniform("params3"), 1, copyOf, 0);
            float[] fArr12 = this.params4;
            if (fArr12 == null) {
                Checks.throwUninitialized("params4");
                throw null;
            }
            GLES20.glUniform4fv(shader.getUniform("params4"), 1, fArr12, 0);
            WaterConfig waterConfig7 = this.currentConfig;
            if (waterConfig7 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            // Uses the non-short-circuit & and | so every operand is evaluated; this is the same
            // test updateWaves uses before filling params5.
            if (waterConfig7.getAllowFoam() & (this.globalFoamEnabled | this.localFoamEnabled)) {
                float[] fArr13 = this.params5;
                if (fArr13 == null) {
                    Checks.throwUninitialized("params5");
                    throw null;
                }
                GLES20.glUniform4fv(shader.getUniform("params5"), 1, fArr13, 0);
            }
            WaterConfig waterConfig8 = this.currentConfig;
            if (waterConfig8 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            boolean allowInteractive = waterConfig8.getAllowInteractive();
            // params6 carries rain and touch strengths only for interactive LIQUID water;
            // updateMacros adds INTERACTIVE under the matching config and flag test.
            if (allowInteractive && this.interactiveEnabled && this.waterType == WaterType.LIQUID) {
                float[] fArr14 = {rainRipples.strength, touchRipples.strength, 0.0f, 0.0f};
                GLES20.glUniform4fv(shader.getUniform("params6"), 1, fArr14, 0);
            }
            // Alpha is world alpha times own alpha, further multiplied by the composite colour
            // transform's alpha when one exists; e.g. 0.5 * 0.8 * 0.5 = 0.2.
            float alpha = getAlpha();
            float worldAlpha = getWorldAlpha() * alpha;
            float[] color = this.tintColor.data;
            color[3] = worldAlpha;
            if (getCompositeColorTransform() != null) {
                float[] compositeColorTransform = getCompositeColorTransform();
                if (compositeColorTransform == null) {
                    Errors.illegalState("Required value was null.");
                    return;
                }
                color[3] *= compositeColorTransform[3];
            }
            GLES20.glUniform4fv(shader.getUniform("color"), 1, color, 0);
            Vec4 rotation = this.rotation;
            if (rotation == null) {
                Checks.throwUninitialized("rot");
                throw null;
            }
            GLES20.glUniformMatrix2fv(shader.getUniform("rotation"), 1, false, rotation.data, 0);
            float[] fArr15 = this.fogColor.data;
            GLES20.glUniform4fv(shader.getUniform("fog_params"), 1, fArr15, 0);
            float[] fArr16 = this.fogParams2;
            if (fArr16 == null) {
                Checks.throwUninitialized("fogParams2");
                throw null;
            }
            GLES20.glUniform4fv(shader.getUniform("fog_params2"), 1, fArr16, 0);
            float[] fArr17 = this.sunParams;
            GLES20.glUniform4fv(shader.getUniform("sun_params"), 1, fArr17, 0);
            float[] fArr18 = this.sunColor.data;
            GLES20.glUniform4fv(shader.getUniform("sun_color"), 1, fArr18, 0);
            float[] fArr19 = this.ambientColor.data;
            GLES20.glUniform4fv(shader.getUniform("ambient"), 1, fArr19, 0);
            // Flow time, wave offsets and the daytime colour are uploaded only for the liquid
            // shader.
            if (this.waterType == WaterType.LIQUID) {
                GLES20.glUniform2fv(shader.getUniform("time"), 1, this.flowOffset.data, 0);
                GLES20.glUniform4fv(shader.getUniform("offset"), 1, this.waveOffset.data, 0);
                if (((Set) shader.getMacros()).contains("USE_REAL_REFLECTION")) {
                    GLES20.glUniform4fv(shader.getUniform("daytime_color"), 1, this.daytimeColor.data, 0);
                }
            }
            // The reflection texture goes to unit 0 only when the reflection object is on a stage
            // and enabled; it is marked dirty before binding.
            if (getReflection().getStage() != null && getReflection().enabled) {
                RippleTexture reflectionTexture = getReflection().texture;
                if (reflectionTexture == null) {
                    Errors.illegalState("Required value was null.");
                    return;
                }
                reflectionTexture.dirty = true;
                reflectionTexture.bind(0);
            }
            RippleTexture rippleTexture5 = this.maskTexture;
            if (rippleTexture5 != null) {
                rippleTexture5.bind(1);
            }
            // Unit 2 gets texture slot 0 once it has loaded, otherwise rippleDummy.
            TextureSlot[] textureSlotArr = this.textures;
            TextureSlot foamSlot = textureSlotArr[0];
            RippleTexture foamTexture;
            if (foamSlot != null && foamSlot.isSuccess()) {
                TextureSlot slot = textureSlotArr[0];
                if (slot != null) {
                    foamTexture = slot.texture;
                } else {
                    foamTexture = null;
                }
            } else {
                foamTexture = this.rippleDummy;
                if (foamTexture == null) {
                    Checks.throwUninitialized("rippleDummy");
                    throw null;
                }
            }
            foamTexture.bind(2);
            // Liquid binds wave data (geoWavesData once all frames loaded, emptyData before), slot
            // 1 or transparentDummy, both ripple result textures when interactive, and noise if
            // present; ice binds slots 2 and 3 with transparentDummy fallback.
            if (this.waterType == WaterType.LIQUID) {
                RippleTexture wavesTexture;
                if (geometricWaves.framesToLoad == 0) {
                    wavesTexture = geometricWaves.geoWavesData;
                    if (wavesTexture == null) {
                        Checks.throwUninitialized("geoWavesData");
                        throw null;
                    }
                } else {
                    wavesTexture = geometricWaves.emptyData;
                    if (wavesTexture == null) {
                        Checks.throwUninitialized("emptyData");
                        throw null;
                    }
                }
                wavesTexture.bind(3);
                RippleTexture loadedTexture = getLoadedTexture(1);
                if (loadedTexture == null) {
                    loadedTexture = this.transparentDummy;
                    if (loadedTexture == null) {
                        Checks.throwUninitialized("transparentDummy");
                        throw null;
                    }
                }
                loadedTexture.bind(4);
                if (this.interactiveEnabled) {
                    RippleTexture[] rainData = rainRipples.interactiveData;
                    if (rainData == null) {
                        Checks.throwUninitialized("interactiveData");
                        throw null;
                    }
                    rainData[2].bind(5);
                    RippleTexture[] touchData = touchRipples.interactiveData;
                    if (touchData == null) {
                        Checks.throwUninitialized("interactiveData");
                        throw null;
                    }
                    touchData[2].bind(6);
                }
                RippleTexture rippleTexture9 = this.noiseTexture;
                if (rippleTexture9 != null) {
                    rippleTexture9.bind(7);
                }
            } else {
                RippleTexture loadedTexture3 = getLoadedTexture(2);
                if (loadedTexture3 == null) {
                    loadedTexture3 = this.transparentDummy;
                    if (loadedTexture3 == null) {
                        Checks.throwUninitialized("transparentDummy");
                        throw null;
                    }
                }
                loadedTexture3.bind(3);
                RippleTexture loadedTexture4 = getLoadedTexture(3);
                if (loadedTexture4 == null) {
                    loadedTexture4 = this.transparentDummy;
                    if (loadedTexture4 == null) {
                        Checks.throwUninitialized("transparentDummy");
                        throw null;
                    }
                }
                loadedTexture4.bind(4);
            }
            // bounds span the full width and textureScale.y / f6 vertically. The mask rectangle is
            // placed inside them with y flipped (1 - bottom becomes the top edge), shifted by -f7
            // horizontally and +f9 vertically.
            Vec4 bounds = new Vec4(0.0f, 0.0f, 1.0f, fArr7[1] / f6);
            WaterInfo water = fadingView.info.getWater();
            if (water != null) {
                Rectangle maskRect;
                // A water entry without a mask rectangle covers the whole 0..1 range.
                if (water.getMaskRect() == null) {
                    maskRect = new Rectangle(0.0f, 0.0f, 1.0f, 1.0f);
                } else {
                    maskRect = water.getMaskRect();
                }
                float[] b = bounds.data;
                float spanX = b[2] - b[0];
                float left = maskRect.getLeft() * spanX + b[0] - f7;
                float spanY = b[3] - b[1];
                float top = (1.0f - maskRect.getBottom()) * spanY + b[1] + f9;
                float right = maskRect.getRight() * spanX + b[0] - f7;
                float bottom = (1.0f - maskRect.getTop()) * spanY + b[1] + f9;
                Vec4 uvRect = new Vec4(left, top, right, bottom);
                float[] uv = uvRect.data;
                // horizontal extent is scaled around the centre
                float[] scaledX = new Vector2(uv[0] - 0.5f, uv[2] - 0.5f).multiply(f6).data;
                // E.g. with f6 = 2 a u of 0.75 becomes 0.5 + 0.25 * 2 = 1.0.
                uv[0] = scaledX[0] + 0.5f;
                uv[2] = scaledX[1] + 0.5f;
                // uv space [0, 1] to clip space [-1, 1]
                Vec4 clipRect = new Vec4(uv[0] * 2.0f - 1.0f, uv[1] * 2.0f - 1.0f, uv[2] * 2.0f - 1.0f, uv[3] * 2.0f - 1.0f);
                // Blending is enabled only for this final draw; in the conversion above, uv 0.25
                // maps to clip -0.5.
                GLES20.glEnable(3042);
                GLES20.glBlendFunc(770, 771);
                float[] clip = clipRect.data;
                // Destination is the clip rectangle and source the uv rectangle built from the
                // same corners, so the visible water region samples the matching uv range.
                Rectangle destination = new Rectangle(clip[0], clip[1], clip[2] - clip[0], clip[3] - clip[1]);
                Rectangle source = new Rectangle(uv[0], uv[1], uv[2] - uv[0], uv[3] - uv[1]);
                this.quadRenderer.draw(destination, source);
                return;
            }
            // Reached when the landscape info has no water entry.
            Errors.illegalState("Required value was null.");
            return;
        }
        Errors.illegalState("Required value was null.");
    }

    /**
     * Subscribes to sky and play-state changes, registers the per-frame stage listener, syncs the
     * context binder with isLiquidReflective and refreshes the environment uniforms;
     * doStageRemoved undoes each subscription.
     */
    @Override
    public final void doStageAdded() {
        LandscapeView fadingView = this.context;
        EventDispatcher eventDispatcher = fadingView.getSkyModel().onChange;
        MethodRef handler = new MethodRef(1, this, WaterLayer.class, "onSkyChange", "onSkyChange(Lrs/core/event/DeltaEvent;)V", 0, 23);
        eventDispatcher.add(handler);
        EventDispatcher eventDispatcher2 = fadingView.getPlayState().onChange;
        MethodRef handler2 = new MethodRef(1, this, WaterLayer.class, "onLandscapePlayChange",
                "onLandscapePlayChange(Ljava/lang/Object;)V", 0, 24);
        eventDispatcher2.add(handler2);
        Stage stage = getStage();
        if (stage != null) {
            stage.onUpdate.add(this.stageListener);
            ContextBinder contextBinder = this.contextBinder;
            if (contextBinder != null) {
                contextBinder.setEnabled(isLiquidReflective());
            }
            updateEnvironment();
            return;
        }
        Errors.illegalState("Required value was null.");
    }

    @Override
    public final void doStageRemoved() {
        Stage stage = getStage();
        if (stage != null) {
            stage.onUpdate.remove(this.stageListener);
            ContextBinder contextBinder = this.contextBinder;
            if (contextBinder != null) {
                contextBinder.setEnabled(false);
            }
            LandscapeView fadingView = this.context;
            EventDispatcher eventDispatcher = fadingView.getSkyModel().onChange;
            MethodRef handler = new MethodRef(1, this, WaterLayer.class, "onSkyChange", "onSkyChange(Lrs/core/event/DeltaEvent;)V", 0, 25);
            eventDispatcher.remove(handler);
            EventDispatcher eventDispatcher2 = fadingView.getPlayState().onChange;
            MethodRef handler2 = new MethodRef(1, this, WaterLayer.class, "onLandscapePlayChange",
                    "onLandscapePlayChange(Ljava/lang/Object;)V", 0, 26);
            eventDispatcher2.remove(handler2);
            return;
        }
        Errors.illegalState("Required value was null.");
    }

    /**
     * Picks ICE in winter when winterMode is on, else LIQUID. Textures are requested on every
     * call, since loadTexture skips slots already running or loaded, but the config is recloned
     * only on a type change, so updateWaves' edits survive calls that keep the type.
     */
    public final void selectConfig() {
        if (Checks.areEqual(getEnvironment().model.season.getId(), "winter") && this.winterMode) {
            loadTexture(TextureKind.ICE, "water/ice_0.jpg", 44);
            loadTexture(TextureKind.NOISE, "water/noise_0.jpg", 60);
            WaterType waterType = this.waterType;
            WaterType waterType2 = WaterType.ICE;
            if (waterType == waterType2) {
                return;
            }
            this.waterType = waterType2;
            WaterConfig clone = getManifestConfig().clone();
            this.currentConfig = clone;
            if (clone == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            // Ice parameters are applied to the freshly cloned config.
            clone.setIceParameters();
        } else {
            loadTexture(TextureKind.FOAM, "water/foam_0.jpg", 44);
            WaterType waterType3 = this.waterType;
            WaterType waterType4 = WaterType.LIQUID;
            if (waterType3 == waterType4) {
                return;
            }
            this.waterType = waterType4;
            this.currentConfig = getManifestConfig().clone();
        }
        // After a type switch the binder follows isLiquidReflective, which is false for ICE.
        ContextBinder contextBinder = this.contextBinder;
        if (contextBinder != null) {
            contextBinder.setEnabled(isLiquidReflective());
        }
    }

    /**
     * GL-side wave objects are released only when GL is initialized. The frame slots are cleared
     * and framesToLoad reset to 64 regardless, and shaderCreated is reset so the next updateMacros
     * fetches the wave shader again.
     */
    public final void releaseResources() {
        boolean glInitialized = isGlInitialized();
        GeometricWaves geometricWaves = this.geoWaves;
        TextureSlot[] textureSlotArr = geometricWaves.frames;
        if (glInitialized) {
            ((GlBuffer) geometricWaves.quadRenderer.buffer).release();
            Renderer renderer = geometricWaves.renderer;
            if (renderer == null) {
                Checks.throwUninitialized("renderer");
                throw null;
            }
            ShaderCache shaderManager = renderer.shaderManager;
            ShaderProgram geoWavesShader = geometricWaves.geoWavesShader;
            if (geoWavesShader == null) {
                Checks.throwUninitialized("geoWavesShader");
                throw null;
            }
            shaderManager.release(geoWavesShader, false);
            RippleTexture rippleTexture = geometricWaves.geoWavesData;
            if (rippleTexture == null) {
                Checks.throwUninitialized("geoWavesData");
                throw null;
            }
            rippleTexture.release();
            RippleTexture rippleTexture2 = geometricWaves.emptyData;
            if (rippleTexture2 == null) {
                Checks.throwUninitialized("emptyData");
                throw null;
            }
            rippleTexture2.release();
        }
        // Each of the 64 frame slots releases its texture, is disposed and set to null.
        for (int i3 = 0; i3 < 64; i3++) {
            TextureSlot textureSlot = textureSlotArr[i3];
            if (textureSlot != null) {
                RippleTexture texture = textureSlot.texture;
                if (texture != null) {
                    texture.release();
                }
            }
            ImageLoadTask imageLoadTask = textureSlotArr[i3];
            if (imageLoadTask != null) {
                imageLoadTask.dispose();
            }
            textureSlotArr[i3] = null;
        }
        geometricWaves.framesToLoad = 64;
        geometricWaves.shaderCreated = false;
        if (this.interactiveEnabled) {
            this.rainRipples.dispose();
            this.touchRipples.dispose();
        }
        // The remaining objects come from doInit, so calling this before doInit throws through
        // Checks on rippleDummy.
        RippleTexture rippleTexture3 = this.rippleDummy;
        if (rippleTexture3 == null) {
            Checks.throwUninitialized("rippleDummy");
            throw null;
        }
        rippleTexture3.release();
        RippleTexture rippleTexture4 = this.transparentDummy;
        if (rippleTexture4 == null) {
            Checks.throwUninitialized("transparentDummy");
            throw null;
        }
        rippleTexture4.release();
        Framebuffer framebuffer = this.renderTarget;
        if (framebuffer == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        framebuffer.dispose();
        ShaderCache shaderManager = getRenderer().shaderManager;
        ShaderProgram[] shaders = this.shaders;
        shaderManager.release(shaders[0], false);
        getRenderer().shaderManager.release(shaders[1], false);
        ((GlBuffer) this.quadRenderer.buffer).dispose();
        // Clearing shader makes doRender report illegalState until updateMacros selects a program
        // again.
        this.shader = null;
    }

    /**
     * Reads the water config from the landscape manifest; a null entry reports illegalState and
     * yields null.
     */
    public final WaterConfig getManifestConfig() {
        WaterConfig water = this.context.info.getManifest().getWater();
        if (water != null) {
            return water;
        }
        Errors.illegalState("Required value was null.");
        return null;
    }

    /**
     * Sky state from which the season, weather, sky colour and light colour used in this class are
     * read.
     */
    public final ScreenState getEnvironment() {
        return this.context.getSkyModel().state;
    }

    /**
     * For LIQUID, intensity is clamped to [0, 1] over the range 0 to 0.17, shaped by 3t² - 2t³,
     * and its shortfall from 1 is scaled by fadeFactor; e.g. intensity 0.085 gives 0.5, so with
     * fadeFactor 1 the result is 0.5. Intensity of 0.17 or more gives 1, and other water types get
     * 1.
     */
    public final float computeDepthFactor() {
        float f = 1.0f;
        if (this.waterType == WaterType.LIQUID) {
            float min = Math.min(Math.max((this.intensity - 0.0f) / (0.17f - 0.0f), 0.0f), 1.0f);
            // smoothstep of the intensity, faded by the sky cover
            f = 1.0f - (1.0f - (3.0f - min * 2.0f) * (min * min)) * this.fadeFactor;
        }
        return f;
    }

    /**
     * Throws through Checks when called before doInit has built the array; getParams2 behaves the
     * same way.
     */
    public final float[] getParams() {
        float[] fArr = this.params;
        if (fArr != null) {
            return fArr;
        }
        Checks.throwUninitialized("params");
        throw null;
    }

    public final float[] getParams2() {
        float[] fArr = this.params2;
        if (fArr != null) {
            return fArr;
        }
        Checks.throwUninitialized("params2");
        throw null;
    }

    public final Reflection getReflection() {
        Reflection reflection = this.reflection;
        if (reflection != null) {
            return reflection;
        }
        Checks.throwUninitialized("reflection");
        throw null;
    }

    /**
     * Returns a slot's texture only after a successful load, otherwise null so callers substitute
     * a dummy.
     */
    public final RippleTexture getLoadedTexture(int i) {
        TextureSlot textureSlot = this.textures[i];
        if (textureSlot != null && textureSlot.isSuccess()) {
            return textureSlot.texture;
        }
        return null;
    }

    /**
     * Non-short-circuit &: both the play state and the type are read each time; true only while
     * LIQUID water is playing.
     */
    public final boolean isLiquidReflective() {
        return this.context.getPlayState().playing & (this.waterType == WaterType.LIQUID);
    }

    /**
     * A slot that is running or already succeeded is left alone, so repeated calls do nothing and
     * an empty or failed slot is loaded again. RIPPLE kinds come from the asset manager's ripple
     * factory; others start a TextureLoader with the given flags and a finish handler bound to
     * this layer.
     */
    public final void loadTexture(TextureKind textureKind, String str, int i) {
        int index = textureKind.index;
        TextureSlot[] textureSlotArr = this.textures;
        TextureSlot textureSlot = textureSlotArr[index];
        if (textureSlot != null && (textureSlot.isRunning() || textureSlot.isSuccess())) {
            return;
        }
        MpLoggerKt.p("WaterLayer.loadTexture(" + textureKind + ", " + str + ")");
        LandscapeView fadingView = this.context;
        if (textureKind == TextureKind.RIPPLE) {
            textureSlotArr[index] = fadingView.getAssetLoader().manager.getRippleFactory().create(fadingView.getAssetLoader().manager, str, i);
            return;
        }
        TextureLoader textureLoader = new TextureLoader(fadingView.getAssetLoader().manager, str, 604800000L);
        textureLoader.flags = i;
        textureLoader.onFinishSignal.add(new SignalHandler(24, textureLoader, this));
        textureSlotArr[index] = textureLoader;
        textureLoader.start();
    }

    /**
     * Builds the macro set from the manifest macros plus one macro per enabled feature, selects
     * the program for the water type, then pushes the same set to the geometric-wave shader,
     * fetching that shader once per resource lifetime.
     */
    public final void updateMacros() {
        WaterConfig waterConfig = this.currentConfig;
        if (waterConfig == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        waterConfig.setMacros(CollectionUtils.toMutableSet(getManifestConfig().getMacros()));
        if (this.maskTexture == null) {
            WaterConfig waterConfig2 = this.currentConfig;
            if (waterConfig2 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            waterConfig2.getMacros().add("NO_MASK");
        }
        if (this.sssEnabled) {
            WaterConfig waterConfig3 = this.currentConfig;
            if (waterConfig3 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            waterConfig3.getMacros().add("SSS");
        }
        if (this.beachEnabled) {
            WaterConfig waterConfig4 = this.currentConfig;
            if (waterConfig4 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            waterConfig4.getMacros().add("BEACH");
        }
        WaterConfig waterConfig5 = this.currentConfig;
        if (waterConfig5 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        if (waterConfig5.getAllowFoam()) {
            if (this.localFoamEnabled) {
                WaterConfig waterConfig6 = this.currentConfig;
                if (waterConfig6 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                waterConfig6.getMacros().add("FOAM_LOCAL");
            }
            if (this.globalFoamEnabled) {
                WaterConfig waterConfig7 = this.currentConfig;
                if (waterConfig7 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                waterConfig7.getMacros().add("FOAM_GLOBAL");
            }
            if (this.shadowFoamEnabled) {
                WaterConfig waterConfig8 = this.currentConfig;
                if (waterConfig8 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                waterConfig8.getMacros().add("FOAM_SHADOW");
            }
        }
        WaterConfig waterConfig9 = this.currentConfig;
        if (waterConfig9 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        if (waterConfig9.getAllowInteractive() && this.interactiveEnabled) {
            WaterConfig waterConfig10 = this.currentConfig;
            if (waterConfig10 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            waterConfig10.getMacros().add("INTERACTIVE");
        }
        if (this.snowEnabled) {
            WaterConfig waterConfig11 = this.currentConfig;
            if (waterConfig11 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            waterConfig11.getMacros().add("SNOW");
        }
        WaterConfig waterConfig12 = this.currentConfig;
        if (waterConfig12 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float fov = waterConfig12.getFov();
        WaterConfig waterConfig13 = this.currentConfig;
        // A field of view below 25 selects tracing mode 1, otherwise 0; exactly one of the two
        // macros is added.
        if (fov < 25.0f) {
            if (waterConfig13 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            waterConfig13.getMacros().add("SEA_TRACING_MODE 1");
        } else {
            if (waterConfig13 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            waterConfig13.getMacros().add("SEA_TRACING_MODE 0");
        }
        ShaderProgram shader = this.shader;
        ShaderProgram[] shader2Arr = this.shaders;
        ShaderProgram selected;
        String name;
        // ICE uses shader slot 1 with an empty name; any other type uses slot 0 with the name
        // water, giving the path shaders/water/water.
        if (this.waterType == WaterType.ICE) {
            selected = shader2Arr[1];
            name = "";
        } else {
            selected = shader2Arr[0];
            name = "water";
        }
        if (selected == null) {
            ShaderCache shaderManager = getRenderer().shaderManager;
            Renderer renderer = getRenderer();
            String path = StringUtils.concat("shaders/water/", name, "");
            WaterConfig waterConfig15 = this.currentConfig;
            if (waterConfig15 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            selected = shaderManager.get(renderer, path, waterConfig15.getMacros());
        }
        this.shader = selected;
        // When the program did not change, its macros are refreshed in place instead.
        if (Checks.areEqual(shader, selected)) {
            ShaderProgram shader3 = this.shader;
            if (shader3 != null) {
                WaterConfig waterConfig17 = this.currentConfig;
                if (waterConfig17 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                shader3.setMacros(waterConfig17.getMacros());
            }
        }
        WaterConfig waterConfig18 = this.currentConfig;
        if (waterConfig18 == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        Set<String> macros = waterConfig18.getMacros();
        GeometricWaves geometricWaves = this.geoWaves;
        // After the first fetch only the wave shader's macros are updated; releaseResources resets
        // shaderCreated to force a new fetch.
        if (geometricWaves.shaderCreated) {
            ShaderProgram geoWavesShader = geometricWaves.geoWavesShader;
            if (geoWavesShader == null) {
                Checks.throwUninitialized("geoWavesShader");
                throw null;
            }
            geoWavesShader.setMacros(macros);
            return;
        }
        Renderer renderer = geometricWaves.renderer;
        if (renderer == null) {
            Checks.throwUninitialized("renderer");
            throw null;
        }
        geometricWaves.geoWavesShader = renderer.shaderManager.get(renderer, "shaders/water/geo_waves.glsl", macros);
        geometricWaves.shaderCreated = true;
    }

    /**
     * Returns early only when neither GL nor doInit is ready. Otherwise it recomputes cloud fade,
     * sun or moon placement, wind waves, fog, rain intensity, tint, ambient and sun colours from
     * the current sky model and weather.
     */
    public final void updateEnvironment() {
        if (!isGlInitialized() && !this.initialized) {
            return;
        }
        // A season change can switch the water type; macros are rebuilt only when the type
        // actually changed.
        if (isGlInitialized()) {
            WaterType waterType = this.waterType;
            selectConfig();
            if (waterType != this.waterType) {
                updateMacros();
            }
        }
        // Clear sky gives 1 and full cover gives 0, so the sun terms scaled by fadeFactor vanish
        // under full overcast.
        this.fadeFactor = (float) Math.pow(1.0f - getEnvironment().model.weather.clouds.getCover(), 2.0);
        LandscapeView fadingView = this.context;
        float horizonY = fadingView.getHorizonY();
        LandscapeViewInfo info = fadingView.info;
        Vector2 vector2 = new Vector2();
        fadingView.getSkyModel().getSunPosition(vector2);
        SkyModel skyModel = fadingView.getSkyModel();
        float altitude = skyModel.getSunAltitude();
        // Sun radius term: the size curve at the current altitude times 66, then scaled by the sky
        // scale and halved.
        float sunSize = (Float) skyModel.sunSizeCurve.get(altitude) * 66.0f;
        float f2 = fadingView.getSkyModel().getScale() * sunSize / 2.0f;
        float horizonLevel = info.getManifest().getHorizonLevel();
        // The manifest horizon level is converted to global coordinates so it can be compared with
        // the sun's y.
        float horizonScreenY = localToGlobal(new Vector2(0.0f, horizonLevel)).data[1];
        float[] sun = vector2.data;
        // the sun disc is at least partly above the horizon
        boolean sunAboveHorizon = sun[1] - 0.9f * f2 < horizonScreenY;
        int lightColor;
        float visibility;
        // sun is the same array as vector2.data. The sun branch refreshes it, while the moon
        // branch overwrites it with the moon position and replaces f2 with the moon radius term,
        // so later uses of sun and f2 follow whichever body was chosen.
        if (sunAboveHorizon) {
            fadingView.getSkyModel().getSunPosition(vector2);
            lightColor = fadingView.getSkyModel().getSunColor();
            visibility = fadingView.getSunVisibility(sun[0], sun[1], f2);
        } else {
            fadingView.getSkyModel().getMoonPosition(vector2);
            float moonRadius = fadingView.getSkyModel().getMoonRadius();
            f2 = fadingView.getSkyModel().getScale() * moonRadius / 2.0f;
            visibility = fadingView.getSunVisibility(sun[0], sun[1], f2);
            lightColor = 16777215;
        }
        SunInfo sunInfo = getEnvironment().model.weather.astro.sun;
        updateWaves(Math.abs(getEnvironment().getWindSpeed()));
        // The range test is false for NaN and infinities, which fall back to an elevation of -90.
        if (Math.abs(sunInfo.elevation) <= Float.MAX_VALUE) {
            setSun(sunInfo.elevation);
        } else {
            setSun(-90.0f);
        }
        // Horizon glow height: f2 when the body sits on the horizon, shrinking by a square root as
        // it moves away and reaching 0 at a distance of f2 / 0.75; e.g. a distance of f2 / 1.5
        // gives sqrt(0.5) * f2, about 0.71 * f2.
        float y = (float) Math.sqrt(Math.max(1.0f - Math.abs(sun[1] - horizonY) / f2 * 0.75f, 0.0f)) * f2;
        FogSettings fogSettings = getEnvironment().sky.source.weather.current.fog;
        // Unlimited fog uses the 50000 range; updateFog caps any range at 3700.
        updateFog(fogSettings.unlimited ? 50000.0f : fogSettings.range);
        int skyColor = getEnvironment().sky.color;
        // The sky colour's red, green and blue bytes are extracted by shift and mask and scaled to
        // floats for the fog colour.
        float[] fogRgb = new Vec3((skyColor >> 16 & 0xff) * 0.003921569f, (skyColor >> 8 & 0xff) * 0.003921569f,
                (skyColor & 0xff) * 0.003921569f).data;
        float[] fArr4 = this.fogColor.data;
        fArr4[0] = fogRgb[0];
        fArr4[1] = fogRgb[1];
        fArr4[2] = fogRgb[2];
        float[] fArr5 = this.fogParams2;
        if (fArr5 == null) {
            Checks.throwUninitialized("fogParams2");
            throw null;
        }
        fArr5[1] = y;
        WaterConfig waterConfig = this.currentConfig;
        if (waterConfig == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float horizonLevel2 = waterConfig.getHorizonLevel();
        fArr5[2] = localToGlobal(new Vector2(0.0f, horizonLevel2)).data[1];
        float[] fArr7 = this.fogParams2;
        if (fArr7 == null) {
            Checks.throwUninitialized("fogParams2");
            throw null;
        }
        // Converts the horizon's screen y to a bottom-up coordinate: renderer height minus y minus
        // 1, e.g. height 1080 and y 400 give 679.
        fArr7[2] = this.viewport.data[1] - fArr7[2] - 1.0f;
        Vector3 precipitation = getEnvironment().model.weather.clouds.precipitation;
        InteractiveRipple interactiveRipple = this.rainRipples;
        // offscreenY is reset to -100 each call and carries the precipitation intensity only when
        // precipitation is active above 0.0001.
        interactiveRipple.offscreenY = -100.0f;
        if (precipitation.isActive()) {
            float rainIntensity = precipitation.getIntensity();
            if (rainIntensity > 0.0001f) {
                interactiveRipple.offscreenY = rainIntensity;
            }
        }
        Vec3 light;
        // At night the light colour is white (1, 1, 1); by day it comes from the environment light
        // colour.
        if (info.isNight()) {
            light = new Vec3(1.0f);
        } else {
            int color = getEnvironment().light.color;
            light = new Vec3((color >> 16 & 0xff) * 0.003921569f, (color >> 8 & 0xff) * 0.003921569f, (color & 0xff) * 0.003921569f);
        }
        float[] lightRgb = light.data;
        Vec4 vec4 = this.tintColor;
        // Liquid tint is water colour times light, weighted 0.4, plus sky colour weighted 0.24;
        // e.g. channel 0.5, light 1, sky 0.5 gives 0.32, squared below to 0.1024. Ice tint is
        // water colour times the ambient light. Ambient alpha is 1 only when the sun is above the
        // horizon.
        if (this.waterType == WaterType.LIQUID) {
            Vec3 skyRgb = ColorTransformUtil.toVec3(getEnvironment().sky.color);
            WaterConfig waterConfig2 = this.currentConfig;
            if (waterConfig2 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            float[] waterColor = new Vec3(waterConfig2.getColor()).data;
            float[] tint = vec4.data;
            tint[0] = waterColor[0];
            tint[1] = waterColor[1];
            tint[2] = waterColor[2];
            tint[0] = tint[0] * lightRgb[0];
            tint[1] = tint[1] * lightRgb[1];
            tint[2] = tint[2] * lightRgb[2];
            float[] sky = skyRgb.data;
            tint[0] = tint[0] * 0.39999998f + sky[0] * 0.24000001f;
            tint[1] = tint[1] * 0.39999998f + sky[1] * 0.24000001f;
            tint[2] = tint[2] * 0.39999998f + sky[2] * 0.24000001f;
            this.ambientColor = new Vec4(light, sunAboveHorizon ? 1.0f : 0.0f);
        } else {
            Vec3 ambientRgb = ColorTransformUtil.toVec3(getEnvironment().light.color);
            WaterConfig waterConfig3 = this.currentConfig;
            if (waterConfig3 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            float[] waterColor = new Vec3(waterConfig3.getColor()).data;
            float[] tint = vec4.data;
            tint[0] = waterColor[0];
            tint[1] = waterColor[1];
            tint[2] = waterColor[2];
            float[] ambient = ambientRgb.data;
            tint[0] = tint[0] * ambient[0];
            tint[1] = tint[1] * ambient[1];
            tint[2] = tint[2] * ambient[2];
            this.ambientColor = new Vec4(ambientRgb, sunAboveHorizon ? 1.0f : 0.0f);
        }
        // square the tint
        float[] tint = vec4.data;
        tint[0] = tint[0] * tint[0];
        tint[1] = tint[1] * tint[1];
        tint[2] = tint[2] * tint[2];
        float[] daytime = this.daytimeColor.data;
        daytime[0] = lightRgb[0];
        daytime[1] = lightRgb[1];
        daytime[2] = lightRgb[2];
        // The depth factor is recomputed because fadeFactor changed above.
        float depth = this.depthFactor = computeDepthFactor();
        float[] fArr27 = this.sunParams;
        fArr27[0] = sun[0];
        // The body's y is flipped like the horizon's; its visibility is dimmed by cloud fade and
        // depth factor.
        fArr27[1] = this.viewport.data[1] - sun[1] - 1.0f;
        fArr27[2] = f2;
        fArr27[3] = visibility * this.fadeFactor * depth;
        float[] sunRgb = ColorTransformUtil.toVec3(lightColor).data;
        float[] fArr28 = this.sunColor.data;
        fArr28[0] = sunRgb[0];
        fArr28[1] = sunRgb[1];
        fArr28[2] = sunRgb[2];
        fArr28[3] = this.fadeFactor;
    }

    /**
     * Range is capped at 3700. Density is the larger of the densities for 7000 and the capped
     * range, times 2 for OCEAN or 5 otherwise. fogParams2[3] is (range / 3700)^0.1, e.g. range 370
     * gives about 0.79 and anything from 3700 up gives 1.
     */
    public final void updateFog(float f) {
        WaterConfig waterConfig = this.currentConfig;
        if (waterConfig == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        float f2 = waterConfig.getType() == WaterConfig.Type.OCEAN ? 2.0f : 5.0f;
        float min = Math.min(f, 3700.0f);
        float scale = Constants.scale;
        float density = Math.max(Maths.fogDensity(7000.0f), Maths.fogDensity(min)) * f2;
        this.fogColor.data[3] = density;
        float[] fArr = this.fogParams2;
        if (fArr == null) {
            Checks.throwUninitialized("fogParams2");
            throw null;
        }
        fArr[3] = (float) Math.pow(min / 3700.0f, 0.10000000149011612d);
    }

    @Override
    public final boolean renderToSink(RenderSink renderSink) {
        throw null;
    }

    /**
     * Posts a render task only once both doInit and GL are ready; before that the new flag is read
     * by the next updateMacros.
     */
    public final void setBeachEnabled(boolean z) {
        this.beachEnabled = z;
        if (this.initialized && isGlInitialized()) {
            getRenderer().post(new RenderTask(this, 3));
        }
    }

    /**
     * Same gating as setBeachEnabled; before init the flag is read by the next selectConfig.
     */
    public final void setWinterMode(boolean z) {
        this.winterMode = z;
        if (this.initialized && isGlInitialized()) {
            getRenderer().post(new RenderTask(this, 4));
        }
    }

    /**
     * Non-FIXED flow directions follow the sun elevation: (0, -1) is rotated by it, nudged 0.5
     * sideways toward the sign of its x (positive when x is 0) and normalised; e.g. with no
     * rotation, (0, -1) becomes (0.5, -1), about (0.447, -0.894) after normalising.
     */
    public final void setSun(float f) {
        WaterConfig waterConfig = this.currentConfig;
        if (waterConfig == null) {
            Checks.throwUninitialized("currentConfig");
            throw null;
        }
        if (waterConfig.getFlowDirectionType() != WaterConfig.FlowDirectionType.FIXED) {
            Vector2 rotated = new Vector2(0.0f, -1.0f).rotate(f);
            this.flowDirection = rotated;
            (this.flowDirection = rotated.plus(new Vector2(rotated.data[0] < 0.0f ? -0.5f : 0.5f, 0.0f))).normalize();
            WaterConfig waterConfig2 = this.currentConfig;
            if (waterConfig2 == null) {
                Checks.throwUninitialized("currentConfig");
                throw null;
            }
            if (waterConfig2.getFlowDirectionType() == WaterConfig.FlowDirectionType.SEMICIRCLE) {
                WaterConfig waterConfig3 = this.currentConfig;
                if (waterConfig3 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                Vector2 configDirection = waterConfig3.getFlowDirection();
                Vector2 vector2 = this.flowDirection;
                float[] fArr = configDirection.data;
                float[] fArr2 = vector2.data;
                // f3 is the dot product of the configured and current directions; when negative,
                // the configured direction times f3 is subtracted and the result normalised.
                float f2 = fArr[0] * fArr2[0];
                float f3 = fArr[1] * fArr2[1] + f2;
                // keep the flow within the half plane of the configured direction
                if (f3 < 0.0f) {
                    WaterConfig waterConfig4 = this.currentConfig;
                    if (waterConfig4 == null) {
                        Checks.throwUninitialized("currentConfig");
                        throw null;
                    }
                    (this.flowDirection = vector2.minus(waterConfig4.getFlowDirection().times(f3))).normalize();
                    return;
                }
            }
        }
    }

    /**
     * Maps a signed wind speed to wave uniforms; intensity comes from saturate(f), and the sign of
     * f carries into the wind speeds. Ordinal 0 of waterType changes only params[2]; ordinal 2
     * rescales wind speed and copies config values back into the arrays; ordinal 1 scales waves,
     * reflections, opacity, fresnel and foam by intensity.
     */
    public final void updateWaves(float f) {
        this.intensity = MathUtils.saturate(f) * 0.97f + 0.03f;
        float signum = Math.signum(f);
        int ordinal = this.waterType.ordinal();
        if (ordinal != 0) {
            Vector2 vector2 = this.windOffset;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                // The wind term grows with f squared: f = 10 gives 0.6125 * 100 * 0.03 / 5 =
                // 0.3675 before the manifest wind speed and the sign are applied.
                float f7 = 0.6125f * f * f * 0.03f / 5.0f;
                WaterConfig waterConfig = this.currentConfig;
                if (waterConfig == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                waterConfig.setWindSpeed(getManifestConfig().getWindSpeed() * (f7 * signum));
                WaterConfig waterConfig2 = this.currentConfig;
                if (waterConfig2 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float waveFrequency = waterConfig2.getWaveFrequency();
                vector2.data[0] = waveFrequency;
                WaterConfig waterConfig3 = this.currentConfig;
                if (waterConfig3 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float waveFrequency2 = waterConfig3.getWaveFrequency();
                float[] fArr = vector2.data;
                fArr[1] = waveFrequency2;
                float[] fArr2 = this.params4;
                if (fArr2 == null) {
                    Checks.throwUninitialized("params4");
                    throw null;
                }
                fArr2[2] = fArr[0];
                fArr2[3] = waveFrequency2;
                float[] params2 = getParams2();
                WaterConfig waterConfig4 = this.currentConfig;
                if (waterConfig4 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                params2[2] = waterConfig4.getWaveHeight();
                float[] fArr3 = this.params3;
                if (fArr3 == null) {
                    Checks.throwUninitialized("params3");
                    throw null;
                }
                WaterConfig waterConfig5 = this.currentConfig;
                if (waterConfig5 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                fArr3[0] = waterConfig5.getLengthyReflections();
                float[] params2b = getParams2();
                WaterConfig waterConfig6 = this.currentConfig;
                if (waterConfig6 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                params2b[1] = waterConfig6.getFresnelF0();
                float[] params2c = getParams2();
                WaterConfig waterConfig7 = this.currentConfig;
                if (waterConfig7 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                params2c[3] = waterConfig7.getOpacity();
                float[] fArr4 = this.params3;
                if (fArr4 == null) {
                    Checks.throwUninitialized("params3");
                    throw null;
                }
                WaterConfig waterConfig8 = this.currentConfig;
                if (waterConfig8 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                fArr4[1] = waterConfig8.getSmoothReflections();
            } else {
                // f8 also grows with f squared; for f in [0, 8], d2 runs through 3t² - 2t³ of f /
                // 8 into [0.5, 1], e.g. f = 4 gives 0.75 and f of 8 or more gives 1.
                float f8 = 0.6125f * f * f * 1.0f / 80.0f;
                float min = Math.min(f / 8.0f, 1.0f);
                float d2 = (3.0f - min * 2.0f) * (min * min) * 0.5f + 0.5f;
                WaterConfig waterConfig = this.currentConfig;
                if (waterConfig == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                WaterConfig.Type type = waterConfig.getType();
                WaterConfig.Type ocean = WaterConfig.Type.OCEAN;
                WaterConfig waterConfig2 = this.currentConfig;
                float[] fArr;
                // OCEAN uses a quarter of the wave frequency on x and half on y; other types use
                // half on both axes.
                if (type == ocean) {
                    if (waterConfig2 == null) {
                        Checks.throwUninitialized("currentConfig");
                        throw null;
                    }
                    float waveFrequency3 = waterConfig2.getWaveFrequency() * 0.25f;
                    vector2.data[0] = waveFrequency3;
                    WaterConfig waterConfig3 = this.currentConfig;
                    if (waterConfig3 == null) {
                        Checks.throwUninitialized("currentConfig");
                        throw null;
                    }
                    float waveFrequencyY = waterConfig3.getWaveFrequency() * 0.5f;
                    fArr = vector2.data;
                    fArr[1] = waveFrequencyY;
                } else {
                    if (waterConfig2 == null) {
                        Checks.throwUninitialized("currentConfig");
                        throw null;
                    }
                    float waveFrequency4 = waterConfig2.getWaveFrequency() * 0.5f;
                    vector2.data[0] = waveFrequency4;
                    WaterConfig waterConfig3 = this.currentConfig;
                    if (waterConfig3 == null) {
                        Checks.throwUninitialized("currentConfig");
                        throw null;
                    }
                    float waveFrequencyY = waterConfig3.getWaveFrequency() * 0.5f;
                    fArr = vector2.data;
                    fArr[1] = waveFrequencyY;
                }
                float[] fArr5 = this.params4;
                if (fArr5 == null) {
                    Checks.throwUninitialized("params4");
                    throw null;
                }
                // Both frequencies are stored in params4 slots 2 and 3 and averaged to scale the
                // main wind speed, together with an extra factor of 1.5.
                float f9 = ((fArr5[2] = fArr[0]) + (fArr5[3] = fArr[1])) * 0.5f;
                WaterConfig waterConfig5 = this.currentConfig;
                if (waterConfig5 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float signedWind = f8 * signum;
                waterConfig5.setWindSpeed(getManifestConfig().getWindSpeed() * signedWind * f9 * 1.5f);
                WaterConfig waterConfig6 = this.currentConfig;
                if (waterConfig6 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float lfFactor = waterConfig6.getLfWaveFrequency() * signedWind;
                float lfWind = getManifestConfig().getWindSpeed() * lfFactor;
                waterConfig6.setLfWindSpeed(getManifestConfig().getLfWindSpeed() * lfWind);
                WaterConfig waterConfig7 = this.currentConfig;
                if (waterConfig7 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                WaterConfig.Type type2 = waterConfig7.getType();
                float intensity = this.intensity;
                // OCEAN waves start only above intensity 0.15 with exponent 0.6; other types use
                // the square root of intensity.
                float pow = (float) (type2 == ocean ? Math.pow(Math.max(intensity - 0.15f, 0.0f), 0.6000000238418579)
                        : Math.pow(intensity, 0.5));
                float[] fArr6 = this.params3;
                if (fArr6 == null) {
                    Checks.throwUninitialized("params3");
                    throw null;
                }
                WaterConfig waterConfig8 = this.currentConfig;
                if (waterConfig8 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                fArr6[2] = (0.8f * d2 + 0.2f) * (waterConfig8.getLfWaveHeight() * pow);
                float[] fArr7 = this.params4;
                if (fArr7 == null) {
                    Checks.throwUninitialized("params4");
                    throw null;
                }
                WaterConfig waterConfig9 = this.currentConfig;
                if (waterConfig9 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                fArr7[0] = waterConfig9.getLfWaveChoppy() * (float) Math.sqrt(this.intensity);
                float[] fArr8 = this.params3;
                if (fArr8 == null) {
                    Checks.throwUninitialized("params3");
                    throw null;
                }
                WaterConfig waterConfig10 = this.currentConfig;
                if (waterConfig10 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                fArr8[3] = waterConfig10.getLfWaveFrequency() / (d2 * 0.6f + 0.4f);
                float sqrt = (float) Math.sqrt(this.intensity);
                // Main wave height is 1.5 times 3s² - 2s³ of s = sqrt(intensity), damped by max(1
                // - pow, 0.75) so at least 0.75 of it remains.
                float waveScale = Math.max(1.0f - pow, 0.75f) * ((3.0f - sqrt * 2.0f) * (sqrt * sqrt) * 1.5f);
                float[] params2 = getParams2();
                WaterConfig waterConfig11 = this.currentConfig;
                if (waterConfig11 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                params2[2] = waterConfig11.getWaveHeight() * waveScale;
                float[] fArr9 = this.params3;
                if (fArr9 == null) {
                    Checks.throwUninitialized("params3");
                    throw null;
                }
                WaterConfig waterConfig12 = this.currentConfig;
                if (waterConfig12 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                fArr9[0] = waterConfig12.getLengthyReflections() - this.intensity * 0.15f;
                WaterConfig waterConfig13 = this.currentConfig;
                if (waterConfig13 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float waterSpeed = getManifestConfig().getWaterSpeed();
                waterConfig13.setWaterSpeed((this.intensity * 0.2f + 1.0f) * waterSpeed);
                float[] fArr10 = this.params3;
                if (fArr10 == null) {
                    Checks.throwUninitialized("params3");
                    throw null;
                }
                WaterConfig waterConfig14 = this.currentConfig;
                if (waterConfig14 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float smoothReflections = waterConfig14.getSmoothReflections();
                float smoothFactor = (float) Math.pow(this.intensity, 0.3330000042915344);
                WaterConfig waterConfig15 = this.currentConfig;
                if (waterConfig15 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                fArr10[1] = (waterConfig15.getSmoothReflectionsMax() * smoothFactor + 1.0f) * smoothReflections;
                float[] params2b = getParams2();
                WaterConfig waterConfig16 = this.currentConfig;
                if (waterConfig16 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float opacity = waterConfig16.getOpacity();
                params2b[3] = Math.min((this.intensity * 0.3f + 0.9f) * opacity, 1.0f);
                float[] params2c = getParams2();
                WaterConfig waterConfig17 = this.currentConfig;
                if (waterConfig17 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                float fresnelF0 = waterConfig17.getFresnelF0();
                params2c[1] = Math.min(this.intensity * 0.1f + fresnelF0, 1.0f);
                // The depth factor is refreshed with the new intensity, then fresnel and opacity
                // are scaled by it, with a floor of 0.2.
                this.depthFactor = computeDepthFactor();
                float[] params2d = getParams2();
                float fresnel = params2d[1];
                params2d[1] = Math.max(this.depthFactor, 0.2f) * fresnel;
                float[] params2e = getParams2();
                float opacity2 = params2e[3];
                params2e[3] = Math.max(this.depthFactor, 0.2f) * opacity2;
                WaterConfig waterConfig18 = this.currentConfig;
                if (waterConfig18 == null) {
                    Checks.throwUninitialized("currentConfig");
                    throw null;
                }
                // params5 slot 0 falls from 0.95 by 0.75 * sqrt(intensity), slot 1 is 0.1 - 0.05 *
                // intensity, slot 2 is 0.3 + 0.69 * intensity and slot 3 is 0.75 * intensity^1.2;
                // e.g. intensity 1 gives 0.2, 0.05, 0.99 and 0.75.
                if (waterConfig18.getAllowFoam() & (this.globalFoamEnabled | this.localFoamEnabled)) {
                    float[] fArr11 = this.params5;
                    if (fArr11 == null) {
                        Checks.throwUninitialized("params5");
                        throw null;
                    }
                    fArr11[0] = -0.75f * (float) Math.pow(this.intensity, 0.5) + 0.95f;
                    float[] fArr12 = this.params5;
                    if (fArr12 == null) {
                        Checks.throwUninitialized("params5");
                        throw null;
                    }
                    float foamIntensity = this.intensity;
                    fArr12[1] = -0.05f * foamIntensity + 0.1f;
                    fArr12[2] = 0.69f * foamIntensity + 0.3f;
                    fArr12[3] = (float) Math.pow(foamIntensity, 1.2000000476837158) * 0.75f;
                }
            }
        }
        // All three ordinal branches end by storing intensity in params[2].
        getParams()[2] = this.intensity;
    }

    public StateListener stateListener;

    public final void refresh() {
        updateEnvironment();
    }

    public final boolean currentState() {
        return isLiquidReflective();
    }

    public final void onSkyChange(rs.core.event.DeltaEvent event) {
        updateEnvironment();
    }

    /**
     * Keeps the binder's enabled state in line with the play state; the environment uniforms are
     * not refreshed here.
     */
    public final void onLandscapePlayChange(Object event) {
        if (contextBinder != null) {
            contextBinder.setEnabled(isLiquidReflective());
        }
    }
}
