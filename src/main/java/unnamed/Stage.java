package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Root of a display tree. It belongs to a renderer, receives the touch events of the view (queued,
 * then dispatched on a frame), drives the frame updates of the tree, and can describe the tree as
 * text (describeTree).
 */
public class Stage extends DisplayContainer {
    /** The stages alive, by name. */
    public static final HashMap<String, Stage> instances = new HashMap<>();
    /** Objects registered for lookup by name (skins, styles). */
    public static final HashMap<String, Object> registry = new HashMap<>();

    public Renderer renderer;
    /** The landscape's sounds (its context's SoundManager), set when the landscape is put on this stage. */
    public SoundManager soundManager;
    public StageHost host;
    /** Scratch color transform, refilled by whoever uses it. */
    public final float[] colorTransform = new float[]{1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f};
    /** Dispatched with the frame time (Long) before each frame update of the tree. */
    public final EventDispatcher onUpdate = new EventDispatcher(false);
    public final EventDispatcher keyEvents = new EventDispatcher(false);
    /** UI state of the stage's controls (focus, theme, pending validation). */
    public final StageState state = new StageState();
    public final UiTheme theme = new UiTheme();

    public final UiTheme getTheme() {
        return theme;
    }
    /** Dispatched after the stage size changed. */
    public final EventDispatcher resizeSignal = new EventDispatcher(false);
    /** Dispatched with every motion event before it goes to the tree. */
    public final EventDispatcher onMotionEvent = new EventDispatcher(false);
    public float width;
    public float height;
    /** The stage itself, as read for its size. */
    public final Stage stageConfig = this;
    public boolean portrait;
    public final StageMetrics metrics = new ScreenMetrics();
    /** Same as portrait: the stage is taller than wide. */
    public boolean isPortrait;

    public final ScreenMetrics getScreenMetrics() {
        return (ScreenMetrics) metrics;
    }

    public final StageMetrics getMetrics() {
        return metrics;
    }

    /** The drawing surface: the stage's size in pixels. */
    public final Viewport viewport = new Viewport();
    private final StageCamera camera = new StageCamera(this);

    public final StageCamera getCamera() {
        return camera;
    }

    /** The root of the display tree: the stage itself. */
    public final DisplayContainer getRoot() {
        return this;
    }

    private final ArrayList<StageMotionEvent> motionQueue = new ArrayList<>();
    /** The objects that took the current gesture's down event; they also get its moves and up. */
    private final ArrayList<DisplayObject> captured = new ArrayList<>();

    public Stage() {
        super();
        setName("stage");
        setStageRoot(this);
        instances.put("stage@" + Integer.toHexString(System.identityHashCode(this)), this);
        metrics.stage = this;
    }

    /** The UI atlas the stage's skin cuts its drawables from: the game's atlas. */
    public final SkinAtlas getAtlas() {
        return Services.getInstance().getAtlas();
    }

    /** The video view among the stage's children (named "video"), or null. */
    public final DisplayObject findVideoView() {
        return getChildByNameOrNull("video");
    }

    public final StageState getState() {
        return state;
    }

    public final SoundManager getSoundManager() {
        return soundManager;
    }

    public final Renderer getRenderer() {
        return renderer;
    }

    public final void setSize(float width, float height) {
        if (this.width == width && this.height == height) {
            return;
        }
        this.width = width;
        this.height = height;
        this.portrait = height > width;
        this.isPortrait = portrait;
        viewport.setSize((int) width, (int) height);
        resizeSignal.dispatch(null);
    }

    /** Queues a touch event; it is dispatched on the next frame, on the stage's thread. */
    /** The stage's left (axis 1), right (2), top (3) or bottom (4) edge in container's coordinates. */
    public final float getEdge(DisplayContainer container, int axis) {
        Vector2 local = container.globalToLocal(new Vector2(axis == 2 ? width : 0f, axis == 4 ? height : 0f), null);
        return axis <= 2 ? local.data[0] : local.data[1];
    }

    public final void queueMotion(StageMotionEvent event) {
        synchronized (motionQueue) {
            motionQueue.add(event);
        }
    }

    /** Runs one frame: queued touches, onUpdate, then the frame updates of the whole tree. */
    public final void frame(long frameTime) {
        StageMotionEvent[] events;
        synchronized (motionQueue) {
            events = motionQueue.toArray(new StageMotionEvent[0]);
            motionQueue.clear();
        }
        for (StageMotionEvent event : events) {
            dispatchMotion(event);
            // The stage's own touch signal (ChickenBehavior listens to it) hears every event, after the tree.
            getOnMotion().dispatch(event);
        }
        onUpdate.dispatch(frameTime);
        frameUpdate(frameTime);
    }

    /**
     * Delivers a touch: a down goes to the interactive, world-visible, enabled objects under the
     * point, topmost first, until one consumes it; they keep the gesture, so its moves and up go to
     * them too. Each object's isHit tells whether the point is over it.
     */
    public final void dispatchMotion(StageMotionEvent event) {
        event.pending = false;
        onMotionEvent.dispatch(event);
        if (event.consumed) {
            return;
        }
        if (event.isDown()) {
            captured.clear();
            ArrayList<DisplayObject> hits = new ArrayList<>();
            collectHits(this, event.x, event.y, hits);
            for (DisplayObject dob : hits) {
                captured.add(dob);
                deliver(dob, event);
                if (event.consumed) {
                    break;
                }
            }
            return;
        }
        for (DisplayObject dob : captured.toArray(new DisplayObject[0])) {
            if (dob.getStage() != this || dob.isDisposed()) {
                continue;
            }
            dob.setHit(dob.globalHitTest(event.x, event.y));
            deliver(dob, event);
            if (event.consumed) {
                break;
            }
        }
        if (event.isRelease()) {
            captured.clear();
        }
    }

    private void deliver(DisplayObject dob, StageMotionEvent event) {
        event.target = dob;
        dob.motion(event);
    }

    /** Topmost first: children from last to first, each subtree before its container. */
    private static void collectHits(DisplayObject dob, float x, float y, ArrayList<DisplayObject> out) {
        if (!dob.isVisible() || !dob.isWorldEnabled()) {
            return;
        }
        if (dob instanceof DisplayContainer) {
            java.util.List<DisplayObject> children = ((DisplayContainer) dob).getChildren();
            for (int i = children.size() - 1; i >= 0; i--) {
                collectHits(children.get(i), x, y, out);
            }
        }
        if (dob.isInteractive() && (dob.wantHitTest() || dob instanceof DisplayContainer)) {
            boolean hit = dob.globalHitTest(x, y);
            dob.setHit(hit);
            if (hit) {
                out.add(dob);
            }
        }
    }

    /**
     * The display tree as text, one object a line, indented by depth: name (or class), position
     * (under a scaled container also its place on the stage, at=), scale when not 1, visibility, alpha when not 1, a label's text, and for an object that reports an animation (a spine object,
     * through its getCurrentAnimationName method) the animation playing.
     */
    public final String describeTree() {
        StringBuilder sb = new StringBuilder();
        describe(this, 0, sb, false);
        return sb.toString();
    }

    private static void describe(DisplayObject dob, int depth, StringBuilder sb, boolean scaledParent) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        String name = dob.getName();
        sb.append(name != null ? name : "(" + dob.getClass().getSimpleName() + ")");
        sb.append(' ').append(dob.getClass().getSimpleName());
        sb.append(" x=").append(dob.getX()).append(" y=").append(dob.getY());
        if (scaledParent && dob.parent != null) {
            // Under a scaled container (the landscape's art): the place on the stage, in screen units.
            Vector2 at = dob.parent.localToGlobal(new Vector2(dob.getX(), dob.getY()));
            sb.append(" at=(").append(at.values[0]).append(',').append(at.values[1]).append(')');
        }
        if (dob.getScaleX() != 1f || dob.getScaleY() != 1f) {
            sb.append(" scale=").append(dob.getScaleX());
            if (dob.getScaleY() != dob.getScaleX()) {
                sb.append(',').append(dob.getScaleY());
            }
        }
        sb.append(dob.isVisible() ? " visible" : " hidden");
        if (dob.getAlpha() != 1f) {
            sb.append(" alpha=").append(dob.getAlpha());
        }
        if (dob instanceof TextStyle && ((TextStyle) dob).text != null) {
            sb.append(" text=\"").append(((TextStyle) dob).text).append('"');
        }
        String animation = animationOf(dob);
        if (animation != null) {
            sb.append(" animation=").append(animation);
        }
        sb.append('\n');
        if (dob instanceof DisplayContainer) {
            for (DisplayObject child : ((DisplayContainer) dob).getChildren()) {
                describe(child, depth + 1, sb, scaledParent || dob.getScaleX() != 1f || dob.getScaleY() != 1f);
            }
        }
    }

    /** The current animation of an object that has one (spine objects), else null. */
    private static String animationOf(DisplayObject dob) {
        try {
            java.lang.reflect.Method m = dob.getClass().getMethod("getCurrentAnimationName");
            Object value = m.invoke(dob);
            return value == null ? "(none)" : value.toString();
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "(" + e.getClass().getSimpleName() + ")";
        }
    }

    @Override
    public void doDispose() {
        instances.values().remove(this);
        super.doDispose();
    }
}
