package yo.lib.mp.model;

/** The remote configuration's values as the photo parallax reads them; with no config server, each is its default. */
public abstract class YoRemoteConfig {
    /** A switch of the remote config ("photo_landscape_magic_parallax"...): off by default. */
    public boolean getBoolean(String key) {
        return false;
    }

    /** How much of the photo's middle depth mask the parallax moves, percent (0 by default). */
    public float getMedMaskPercent() {
        return 0f;
    }
}
