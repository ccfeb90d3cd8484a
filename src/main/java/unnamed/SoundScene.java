/*
 * Landscape part that owns a sound pool and a one-second timer. The pool is created in
 * onInitialize and released in onDispose. The timer delay is recomputed on attach and on
 * visibility changes. The tick listener is added on attach and removed on sprite detach. A request
 * for the name "e" emits a sound event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SoundScene extends LandscapePart {


    public SoundPool soundPool;
    public final RsTimer timer = new RsTimer(1000L, 1);
    public final TickListener tickListener = new TickListener(this, 5);

    public SoundScene() {
        super(null, 3);
    }

    public void updateTimer() {
        // The landscape-loaded check happens before the timer is stopped.
        boolean lastOut = isLandscapeLoaded();
        RsTimer timer = this.timer;
        // The timer is stopped first, so it stays stopped while the landscape is not loaded.
        timer.stop();
        if (!lastOut) {
            return;
        }
        // killTime is 0 with no children and 60 with any. It then passes through clamp with 600
        // and NaN and is multiplied by 1000 to give the delay.
        float killTime = 0;
        if ( this.children.size() > 0) {
            killTime = 60;
        }

        timer.setDelay((long)(AudioNameResolver.clamp(killTime, 600, Float.NaN) * 1000));
        timer.restart();
    }

    @Override
    public void onInitialize() {
        RenderContext glRenderContext = this.getRenderContext();

        SoundPool pool = new SoundPool(glRenderContext, 3);
        this.soundPool = pool;
    }

    @Override
    public void onVisibilityChanged(boolean it) {

        this.updateTimer();
        SoundPool sp = this.soundPool;
        if (sp == null) {
            // soundPool is set only in onInitialize, so calling this earlier throws.
            Intrinsics.throwUninitializedPropertyAccessException("soundPool");
            throw null;
        } else {
            // Playback is set to the opposite of the flag passed in.
            sp.setPlaying(!it);
        }
    }

    @Override
    public boolean matchesName(String name) {

        if (Intrinsics.areEqual(name, "e")) {
            SoundEvent e = new SoundEvent();
            this.addEvent(e);
            // When addEvent leaves no handle on the event, it is dispatched and not released;
            // otherwise it is released.
            if (e.handle == null) {
                this.dispatch(e);
                e = null;
            }

            if (e != null) {
                SoundEvent.release(e);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onAttach() {
        this.updateTimer();
        this.timer.flag.addListener(this.tickListener);
    }

    @Override
    public void onDetachSprite() {

        this.clearChildren();
        RsTimer timer = this.timer;
        timer.flag.removeListener(this.tickListener);
        timer.stop();
    }

    @Override
    public void onDispose() {

        SoundPool sp = this.soundPool;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundPool");
            throw null;
        } else {
            sp.release();
        }
    }
}
