/*
 * Wraps one platform sound pool, built on first use, behind calls by asset name. load caches each
 * name's sample id, including 0, so a missing or unreachable file is looked up only once. The
 * platform loads samples in the background, so play parks its volume in pendingPlays until the
 * load-complete listener fires. loop does not wait and just returns 0 in that case. The loaded set
 * is also the lock for pendingPlays, which play and that listener share.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

import rs.core.MpLoggerKt;

/**
 * The landscape's sounds on Android's own android.media.SoundPool. Sounds are asset files under
 * "sound/", loaded on first play; a file that is missing is skipped (logged once) and plays
 * nothing. While not playing (setPlaying(false)) every stream is paused and new plays are dropped.
 */
public final class SoundPool {
    public static final String ASSET_DIR = "sound/";

    public final Object context;
    public final int maxStreams;
    public boolean playing = true;
    public boolean released;

    /**
     * Null until requirePool builds it and again after release; while it is null, setVolume, stop
     * and setPlaying do nothing to the platform.
     */
    private android.media.SoundPool pool;
    private final HashMap<String, Integer> soundIds = new HashMap<>();
    private final HashSet<Integer> loaded = new HashSet<>();
    /**
     * Volume of a play asked for while its sample is still loading; a second such play overwrites
     * the first, so only one play results.
     */
    private final HashMap<Integer, Float> pendingPlays = new HashMap<>();

    public SoundPool(Object context, int maxStreams) {
        this.context = context;
        this.maxStreams = maxStreams;
    }

    private android.media.SoundPool requirePool() {
        if (this.pool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            this.pool = new android.media.SoundPool.Builder()
                    .setMaxStreams(this.maxStreams)
                    .setAudioAttributes(attributes)
                    .build();
            // The queued play is removed even when status is nonzero, so a failed load drops it
            // instead of leaving it parked.
            this.pool.setOnLoadCompleteListener((p, sampleId, status) -> {
                Float pending;
                synchronized (this.loaded) {
                    if (status == 0) {
                        this.loaded.add(sampleId);
                    }
                    pending = this.pendingPlays.remove(sampleId);
                }
                // Checked again here because setPlaying(false) or release may have come while the
                // sample was loading.
                if (pending != null && status == 0 && this.playing && !this.released) {
                    p.play(sampleId, pending, pending, 1, 0, 1.0f);
                }
            });
        }
        return this.pool;
    }

    /**
     * The pool's id of the named sound, loading it the first time; 0 when its file is missing.
     */
    public int load(String name) {
        Integer known = this.soundIds.get(name);
        if (known != null) {
            return known;
        }
        int id = 0;
        // With no application context the name is cached as 0, so it stays silent until release
        // clears the cache.
        Context android = SoundPool.appContext();
        if (android != null) {
            try (AssetFileDescriptor fd = android.getAssets().openFd(ASSET_DIR + name)) {
                // The id comes back before the sample is ready; readiness arrives later through
                // the listener.
                id = requirePool().load(fd, 1);
            } catch (IOException e) {
                MpLoggerKt.p("SoundPool: sound missing, skipped: " + name);
            }
        }
        this.soundIds.put(name, id);
        return id;
    }

    /**
     * Plays the named sound once at volume (0..1 and above, clipped to 1); returns the stream id,
     * 0 when nothing plays.
     */
    public String find(String name) {
        load(name);
        return name;
    }

    public int play(String name, float volume) {
        if (this.released || !this.playing) {
            return 0;
        }
        int id = load(name);
        if (id == 0) {
            return 0;
        }
        // Clamps to 0..1, so 1.4 plays at 1.0 and -0.2 plays at 0.
        float v = Math.max(0.0f, Math.min(1.0f, volume));
        synchronized (this.loaded) {
            if (!this.loaded.contains(id)) {
                this.pendingPlays.put(id, v);
                return 0;
            }
        }
        // Same volume left and right, priority 1, no repeat, normal rate.
        return requirePool().play(id, v, v, 1, 0, 1.0f);
    }

    /**
     * Starts the named sound looping at volume; returns the stream id, 0 when nothing plays.
     */
    public int loop(String name, float volume) {
        if (this.released || !this.playing) {
            return 0;
        }
        int id = load(name);
        if (id == 0) {
            return 0;
        }
        float v = Math.max(0.0f, Math.min(1.0f, volume));
        // A loop value of -1 repeats until stopped; a sample that is not yet loaded makes this
        // return 0, and SoundController.Loop retries on its next update.
        return requirePool().play(id, v, v, 1, -1, 1.0f);
    }

    public void setVolume(int streamId, float volume) {
        if (this.pool == null || streamId == 0) {
            return;
        }
        float v = Math.max(0.0f, Math.min(1.0f, volume));
        this.pool.setVolume(streamId, v, v);
    }

    public void stop(int streamId) {
        if (this.pool == null || streamId == 0) {
            return;
        }
        this.pool.stop(streamId);
    }

    public void setPlaying(boolean value) {
        if (this.playing == value) {
            return;
        }
        this.playing = value;
        // Without a pool only the flag changes; play and loop read it before starting anything.
        if (this.pool == null) {
            return;
        }
        if (value) {
            this.pool.autoResume();
        } else {
            this.pool.autoPause();
        }
    }

    public void release() {
        // The flag stays set, so play and loop return 0 from here on.
        this.released = true;
        if (this.pool != null) {
            this.pool.release();
            this.pool = null;
        }
        this.soundIds.clear();
    }

    /**
     * Finds the application through reflection; any reflective failure gives null, and load then
     * caches 0.
     */
    private static Context appContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
