package unnamed;

/** How an actor walks: its animation folder, walk animation and step span. */
public class WalkSettings {
    public final String folder;
    public String walkAnimation;
    public FloatSpan spanX;
    public FloatSpan spanY;

    public WalkSettings(String folder) {
        this.folder = folder;
    }
}
