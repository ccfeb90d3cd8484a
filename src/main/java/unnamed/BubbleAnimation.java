/*
 * A label bubble that, on each stage update, scales linearly from startScale to endScale and fades
 * from alpha to zero over duration ms. start applies position, colour, alpha and scale and
 * attaches the bubble to the screen. At the end it signals finish, leaves its parent, disposes and
 * signals dispose.
 */
package unnamed;

/** Text bubble that grows from startScale to endScale over duration ms and fades; finishSignal and disposeSignal tell its end. */
public class BubbleAnimation extends DisplayContainer {
    public final ThemeRegistry theme;
    public final DisplayContainer screen;
    public final TextStyle label = new TextStyle();
    public final EventDispatcher finishSignal = new EventDispatcher(false);
    public final EventDispatcher disposeSignal = new EventDispatcher(false);
    public float x;
    public float y;
    public int mode;
    public float startScale = 1.0f;
    public float endScale = 1.0f;
    public long duration;
    public int color;
    public float alpha;
    /**
     * -1 means no frame has come yet; the first frame sets the start time.
     */
    public long startTime = -1L;
    private final ActionHandler tick = frameTime -> {
        onFrame((Long) frameTime);
        return kotlin.Unit.INSTANCE;
    };

    public BubbleAnimation(ThemeRegistry theme, DisplayContainer screen) {
        this.theme = theme;
        this.screen = screen;
        addChild(label);
    }

    public void start() {
        setX(x);
        setY(y);
        setColor(color);
        setAlpha(alpha);
        setScale(startScale);
        screen.addChild(this);
        Stage stage = getStage();
        if (stage == null) {
            // Without a stage no frames would come, so the bubble ends at once.
            finish();
            return;
        }
        stage.onUpdate.add(tick);
    }

    private void onFrame(long frameTime) {
        if (startTime < 0L) {
            startTime = frameTime;
        }
        // With duration 400 and 200 since the first frame, t is 0.5, so the scale is halfway
        // between the ends and alpha is half its start.
        float t = Math.min(1.0f, (frameTime - startTime) / (float) duration);
        setScale(startScale + (endScale - startScale) * t);
        setAlpha(alpha * (1.0f - t));
        if (t >= 1.0f) {
            getStage().onUpdate.remove(tick);
            finish();
        }
    }

    private void finish() {
        finishSignal.dispatch(this);
        removeFromParent();
        dispose();
        disposeSignal.dispatch(this);
    }
}
