package unnamed;

import rs.core.MpLoggerKt;

/**
 * The splash screen's scene: a container on the stage, at a world depth of the stage camera,
 * holding the character (child "character", art missing: a plain container whose hit rect is its art's box)
 * and the splash layer (child "splash0", hidden until its state is shown). The character crosses
 * a path of path.length world units at speed units a second; loaded tells that the app's loading
 * has finished, phase the step the splash has reached, video the splash video when there is one.
 */
public class SplashScene extends DisplayContainer {

    /** The screen as the scene reads it. */
    public static final class SplashContext {
        public final Display display = new Display();
    }

    /** A screen size in pixels. */
    public static final class Display {
        public float width;
        public float height;
    }

    /** The path the character crosses, in world units. */
    public static final class Path {
        public float length;
    }

    /** Shown state of a splash layer. */
    public static final class LayerState {
        public boolean shown;
    }

    /** The splash layer: its playback time (s) and shown state; it is visible while shown. */
    public static final class SplashLayer extends DisplayContainer {
        public float time;
        public final LayerState state = new LayerState();

        public LayerState getState() {
            return state;
        }

        @Override
        public void frameUpdate(long frameTime) {
            setVisible(state.shown);
            super.frameUpdate(frameTime);
        }
    }

    public final Stage stage;
    public final SplashContext context = new SplashContext();
    public final Path path = new Path();
    public final SplashLayer splash0 = new SplashLayer();
    public final DisplayContainer character = new DisplayContainer();
    /** Depth of the scene in the stage camera's world. */
    public float worldZ;
    /** Set by the app when its loading has finished. */
    public boolean loaded;
    /** The step the splash has reached (0 entering, 1 waiting for the loading). */
    public int phase;
    /** Dispatched with the new phase when it changes. */
    public final EventDispatcher onPhaseChange = new EventDispatcher(false);
    public boolean pointerEnabled;
    /** The splash video, or null. */
    public SplashVideo video;
    /** When the scene started (wall clock, ms). */
    public long startTime;
    /** The character's crossing speed, world units a second. */
    public float speed;

    /**
     * The scene for the stage's current size: the path is half the stage's width, crossed by the
     * bounce (whose speed falls from speed to 0 over 1.5 s, covering 0.75 s at full speed); the
     * character (a quarter of the stage's height) stands on the line at three quarters of the
     * stage's height where the path begins.
     */
    public SplashScene(Stage stage) {
        this.stage = stage;
        setName("splash");
        worldZ = stage.getCamera().getProjection().near;
        path.length = stage.width / 2f;
        speed = path.length / 0.75f;
        character.setName("character");
        character.setX((stage.width - path.length) / 2f);
        character.setY(stage.height * 0.75f);
        // The art's box: a quarter of the stage high, half as wide, standing on its origin.
        float artHeight = stage.height / 4f;
        character.setHitRect(new Rectangle(-artHeight / 4f, -artHeight, artHeight / 2f, artHeight));
        addChild(character);
        splash0.setName("splash0");
        splash0.setVisible(false);
        addChild(splash0);
        startTime = System.currentTimeMillis();
    }

    public final float getWorldZ() {
        return worldZ;
    }

    /** The screen, at the stage's current size. */
    public final SplashContext getContext() {
        context.display.width = stage.width;
        context.display.height = stage.height;
        return context;
    }

    public final void setPhase(int phase) {
        if (this.phase == phase) {
            return;
        }
        this.phase = phase;
        MpLoggerKt.log("SplashScene phase " + phase);
        onPhaseChange.dispatch(phase);
    }
}
