package unnamed;

/** A wind chime pushed up by a tap, ringing one of its sounds at a volume falling with depth. */
public class WindChime extends TappableSprite {
    public float vy;
    public float timer;
    public String[] soundNames = new String[0];
    public float identityVolumeZ = -1.0f;
}
