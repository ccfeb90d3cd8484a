package unnamed;

import rs.core.MpLoggerKt;

/**
 * Base of an animation of a character on a scene of the display tree, timed by the frames of the
 * scene's stage. start() calls onStart and then, each stage frame, onTimer with the milliseconds
 * since the frame before; finish() stops it. The character is the scene's child named
 * "character"; each frame updateMotion puts it back to its resting pose, moved on by its speed,
 * and the subclass adds its offsets to that pose. The pointer follows wherever the subclass puts it.
 */
public abstract class CharacterAnimation {

    /** The character: a display object of the scene with its art height and horizontal speed. */
    public static final class Character {
        public final DisplayObject content;
        /** Height of the character's art at scale 1. */
        public float baseHeight;
        /** Resting place (parent's coordinates): y is the line the character stands on. */
        public float restX;
        public float restY;
        /** Horizontal speed, units of the parent per second. */
        public float vx;

        /** The character of the display object; its art height is its hit rect's height (0 without one). */
        public Character(DisplayObject content) {
            this.content = content;
            Rectangle box = content.getHitRect();
            this.baseHeight = box != null ? box.getHeight() : 0f;
            this.restX = content.getX();
            this.restY = content.getY();
        }

        public float getScale() {
            return content.getScale();
        }

        /** Height as shown (art height times scale). */
        public float getHeight() {
            return baseHeight * getScale();
        }

        /** Stage x of the character's origin. */
        public float getScreenX() {
            Vector2 p = new Vector2(0f, 0f);
            return content.localToGlobal(p, p).values[0];
        }

        /** Stage y of the character's origin. */
        public float getScreenY() {
            Vector2 p = new Vector2(0f, 0f);
            return content.localToGlobal(p, p).values[1];
        }
    }

    /** The pointer that follows the character: its position on the viewport (0 to 1) and state. */
    public static final class Pointer {
        public float x;
        public float y;
        public int state;
        public Viewport viewport;
        public int updates;

        public void update(Viewport viewport, Vector2 position, int state) {
            this.viewport = viewport;
            this.x = position.values[0];
            this.y = position.values[1];
            this.state = state;
            updates++;
        }
    }

    /** The scene the character plays on. */
    public final DisplayContainer content;
    public final Pointer pointer = new Pointer();
    /** State the pointer is updated with (0 hovering). */
    public int pointerState;
    public boolean started;
    public boolean finished;
    /** Frames run since start. */
    public int frameCount;
    /** Dispatched with this animation when it finishes. */
    public final EventDispatcher onFinish = new EventDispatcher(false);
    private Character character;
    private Stage stage;
    private long lastFrameTime = -1L;
    private long startClock;
    private final ActionHandler tick = frameTime -> {
        onFrame((Long) frameTime);
        return kotlin.Unit.INSTANCE;
    };

    public CharacterAnimation(DisplayContainer content) {
        this.content = content;
    }

    /** The scene's child named "character" (made, without art, when the scene has none). */
    public final Character getCharacter() {
        if (character == null) {
            DisplayObject dob = content.getChildByNameOrNull("character");
            if (dob == null) {
                dob = new DisplayContainer();
                dob.setName("character");
                content.addChild(dob);
            }
            character = new Character(dob);
        }
        return character;
    }

    /** Runs onStart now and onTimer on every frame of the scene's stage from the next one. */
    public void start() {
        if (started) {
            return;
        }
        stage = content.getStage();
        if (stage == null) {
            throw new IllegalStateException(getClass().getSimpleName() + ": the scene is not on a stage");
        }
        started = true;
        startClock = System.currentTimeMillis();
        MpLoggerKt.log(getClass().getSimpleName() + " started");
        onStart();
        if (!finished) {
            stage.onUpdate.add(tick);
        }
    }

    private void onFrame(long frameTime) {
        if (finished) {
            return;
        }
        long delta = lastFrameTime < 0L ? 0L : frameTime - lastFrameTime;
        lastFrameTime = frameTime;
        frameCount++;
        onTimer(delta);
    }

    /** Stops the frames; finished is set and onFinish dispatched. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (stage != null) {
            stage.onUpdate.remove(tick);
        }
        MpLoggerKt.log(getClass().getSimpleName() + " finished after " + frameCount + " frames, "
                + (System.currentTimeMillis() - startClock) + " ms");
        onFinish.dispatch(this);
    }

    public void onStart() {
        getCharacter();
    }

    /** One frame, delta ms after the one before. */
    public abstract void onTimer(long delta);

    /** The part of a frame that runs once loading is done; clock is the wall clock (ms), h the art height. */
    public void onSplashTimer(long clock, float h) {
    }

    /**
     * Moves the character on by its speed over delta ms and puts it back to its resting pose
     * (resting y, no rotation), so that the offsets a frame adds don't pile up.
     */
    public void updateMotion(long delta, long time, float h) {
        Character c = getCharacter();
        c.restX += c.vx * delta * 0.001f;
        DisplayObject dob = c.content;
        dob.setX(c.restX);
        dob.setY(c.restY);
        dob.setRotation(0f);
    }
}
