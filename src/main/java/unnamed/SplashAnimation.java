package unnamed;

/**
 * Splash animation: the character slides in from below and, once loading has finished,
 * bounces across the screen until the animation ends.
 */
public final class SplashAnimation extends CharacterAnimation {

    public final SplashScene host;
    /** Playback time in seconds. */
    public float elapsed = 0f;
    /**
     * Visible world width relative to one and a half path lengths, computed on start.
     */
    public float speedRatio = 1.0f;

    public SplashAnimation(SplashScene content) {
        super(content);
        this.host = content;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // World X of the left and right screen edges.
        Vector2 fptLeft = new Vector2(0f, 0f);
        float lBorder = host.stage.getCamera().getProjection().screenToWorldX(
                host.stage.getRoot().globalToLocal(fptLeft, fptLeft).values[0],
                host.getWorldZ());

        Vector2 fptRight = new Vector2(host.getContext().display.width, 0f);
        float rBorder = host.stage.getCamera().getProjection().screenToWorldX(
                host.stage.getRoot().globalToLocal(fptRight, fptRight).values[0],
                host.getWorldZ());
        float phi = 1.5000001f;
        // Example: screen edges 30 world units apart with a path length of 10 give 30 / 15 = 2. A
        // zero path length gives an infinite ratio.
        speedRatio = (rBorder - lBorder) / (Math.abs(host.path.length) * phi);
    }

    @Override
    public final void onTimer(long delta) {
        // Advance playback time in seconds.
        elapsed += delta * 0.001f;

        final long time = System.currentTimeMillis();

        float background = getCharacter().getHeight() / getCharacter().getScale();

        host.splash0.time = elapsed;

        updateMotion(delta, time, background);

        // Slide in from below over the first three seconds.
        float entranceProgress = Math.min(Math.max(elapsed / 3.0f, 0f), 1f);
        getCharacter().content.setY(
                getCharacter().content.getY() + background * (float) Math.pow(1 - entranceProgress, 2));

        // Once loading is done play the jump; until then switch to phase 1 after half the crossing ratio.
        if (host.loaded) {
            onSplashTimer(time, background);
        } else if (elapsed > speedRatio * 0.5f) {
            // Before loading ends, phase 1 is requested every frame once the threshold passes; a
            // ratio of 2 means after 1 s.
            host.setPhase(1);
        }

        // Move the pointer to the character's normalized screen position.
        if (host.pointerEnabled) {
            Vector2 ep1Gcoord = new Vector2(getCharacter().getScreenX(), getCharacter().getScreenY());
            // Divides by the surface size to get a 0 to 1 position: (540, 960) on 1080x1920 gives
            // (0.5, 0.5).
            ep1Gcoord.values[0] /= host.stage.viewport.surface.width;
            ep1Gcoord.values[1] /= (float) host.stage.viewport.surface.height;
            pointer.update(host.stage.viewport, ep1Gcoord, pointerState);
        }
    }

    /**
     * Bounce across the screen. Time comes from the splash video while it is prepared,
     * else from the clock since the scene started.
     */
    @Override
    public final void onSplashTimer(long clock, float h) {
        SplashVideo kiss = this.host.video;
        float time;
        if (kiss != null && kiss.prepared) {
            // A prepared but paused video holds time at 0, so the bounce stays at its start and
            // never finishes.
            if (kiss.isPlaying()) time = kiss.player.getCurrentPosition() * 0.001f; else time = 0.0f;
        } else time = (clock - this.host.startTime) * 0.001f;

        if (time > 0.8f) {
            if (!host.splash0.getState().shown) {
                host.splash0.getState().shown = true;
            }
        }

        final float h2 = 1.5f;
        float progress = time / h2;

        // The animation ends after 3 s, twice the 1.5 s bounce.
        if (progress > 2f) {
            finish();
            return;
        }

        // From 1.5 s the curve is clamped at its end pose and vx reaches 0, so the second 1.5 s
        // holds still.
        float mappingT = Math.min(progress, 1f);
        float rootT = (float) Math.sqrt(mappingT);

        double bounceSQ = rootT * 15.707963267948966 / 2.0;

        double bounceCMix = Math.cos(bounceSQ) * 15.707963267948966 * rootT / 4.0 + Math.sin(bounceSQ);

        DisplayObject transform = getCharacter().content;
        // At the end rootT is 1 and sin(2.5 pi) is 1, so the lift settles at 1.8 times h.
        float yAdjust = (float) Math.sin(3.1415927f * rootT * 2.5f) * mappingT * 1.8f;
        transform.setY(transform.getY() + h * yAdjust);

        float rotAdjust = (float) bounceCMix * 0.5f * rootT;
        transform.setRotation(transform.getRotation() + rotAdjust);

        getCharacter().vx = (1 - mappingT) * host.speed;
    }
}
