package unnamed;

/**
 * A flying insect of the village (butterfly, moth or firefly). setup readies it for its script;
 * defaultSkin is the skin of a plain butterfly.
 */
public class Insect extends GaitActor {
    public static final Logger2<String> defaultSkin = new Logger2<>("butterfly");
    public InsectKind kind = InsectKind.BUTTERFLY;

    public Insect(LandscapeView view, rs.lib.mp.spine.SpineObject spine) {
        super(view, spine);
    }

    public final InsectKind getKind() {
        return kind;
    }

    public final void setup() {
        setVisible(true);
    }
}
