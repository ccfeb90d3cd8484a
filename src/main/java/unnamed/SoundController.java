package unnamed;

import rs.core.event.DeltaEvent;

/**
 * The village landscape's sound. Three looping beds follow the landscape context: the village
 * (daytime life, quieter in winter), the wind (louder with the wind speed) and the yard (crickets
 * on summer nights). contextListener goes on the context's onChange; start() applies the current
 * state. It is also the player of the arena's one-shot sounds (AudioPlayer.play), on the same
 * pool.
 */
public final class SoundController extends SoundPlayer {
    /**
     * The class's shared companion; it holds nothing.
     */
    public static final Object SHARED = new Object();

    /**
     * Wind speed (m/s) at which the wind bed reaches full volume.
     */
    public static final float FULL_WIND_SPEED = 12.0f;

    /**
     * One looping sound of the pool. It plays while play is set, it is not disposed and its volume
     * is above 0.
     */
    public static final class Loop {
        public final SoundPool pool;
        public final String name;
        public float volume;
        public boolean play;
        public boolean disposed;
        public int streamId;

        public Loop(SoundPool pool, String name) {
            this.pool = pool;
            this.name = name;
        }

        public void setPlay(boolean value) {
            this.play = value;
            update();
        }

        public void setVolume(float value) {
            this.volume = value;
            update();
        }

        public void dispose() {
            this.disposed = true;
            update();
        }

        /**
         * Starts, stops or re-levels the stream; a stream that could not start (sound not loaded
         * yet) is tried again on the next update.
         */
        public void update() {
            boolean audible = this.play && !this.disposed && this.volume > 0.0f;
            if (!audible) {
                if (this.streamId != 0) {
                    this.pool.stop(this.streamId);
                    this.streamId = 0;
                }
                return;
            }
            if (this.streamId == 0) {
                this.streamId = this.pool.loop(this.name, this.volume);
            } else {
                this.pool.setVolume(this.streamId, this.volume);
            }
        }
    }

    public final LandscapeContext context;
    public final WindModel windModel;
    public final Loop villageSound;
    public final Loop windSound;
    public final Loop yardSound;
    public final ActionHandler contextListener;

    /** A sound of the pool by asset name, loaded ahead of its first play. */
    public Sound getSound(String name) {
        pool.load(name);
        return new Sound(name);
    }

    public SoundController(LandscapeContext context, WindModel windModel) {
        super(new SoundPool(context, 8));
        this.context = context;
        context.soundManager.pool = this.pool;
        this.windModel = windModel;
        this.villageSound = new Loop(this.pool, "village/ambient_village");
        this.windSound = new Loop(this.pool, "village/ambient_wind");
        this.yardSound = new Loop(this.pool, "village/ambient_yard");
        this.contextListener = event -> {
            onContextChange(event);
            return null;
        };
    }

    public void start() {
        this.villageSound.setPlay(true);
        this.yardSound.setPlay(true);
        update();
    }

    /**
     * Only the parts of a change that the beds depend on (time, season, weather, wind) update
     * them.
     */
    public void onContextChange(Object event) {
        Object delta = event instanceof DeltaEvent ? ((DeltaEvent) event).delta : null;
        if (delta instanceof ContextDelta) {
            ContextDelta d = (ContextDelta) delta;
            if (!d.all && !d.time && !d.dayPart && !d.season && !d.weather && !d.wind) {
                return;
            }
        }
        update();
    }

    /**
     * Village: 0.5 by day, 0.15 at night, halved in winter. Wind: the wind speed over
     * FULL_WIND_SPEED, at most 1. Yard: 0.4 on nights out of winter, else silent.
     */
    public void update() {
        boolean night = this.context.isNight();
        boolean winter = this.context.season == Season.WINTER;
        float village = night ? 0.15f : 0.5f;
        if (winter) {
            village *= 0.5f;
        }
        this.villageSound.setVolume(village);
        this.windSound.setVolume(Math.min(1.0f, Math.max(0.0f, this.context.windSpeed / FULL_WIND_SPEED)));
        this.yardSound.setVolume(night && !winter ? 0.4f : 0.0f);
    }
}
