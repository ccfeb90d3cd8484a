package unnamed;

/**
 * A surface shown at (x, y) that flashes in and fades out over duration ms while its scale goes
 * from startScale to endScale; driven by the ticks of timer, removed from container at the end.
 */
public class FadeAnimation {
    public final DisplayContainer container;
    public final DisplayObject surface;
    public RsTimer timer;
    public Object tickListener;
    public final EventDispatcher onFadeOut = new EventDispatcher();
    public final EventDispatcher onFinish = new EventDispatcher();
    public long startTime;
    public long duration = 1000L;
    public float progress;
    public boolean fadeOutStarted;
    public float startScale = 1.0F;
    public float endScale = 1.0F;
    public float maxAlpha = 1.0F;
    public float x;
    public float y;

    public FadeAnimation(DisplayContainer container, DisplayObject surface) {
        this.container = container;
        this.surface = surface;
    }
}
