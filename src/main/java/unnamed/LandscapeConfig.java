package unnamed;

/** Settings of a landscape part: the house skin. */
public class LandscapeConfig {
    public final String skin;

    public LandscapeConfig(String skin) {
        this.skin = skin;
    }

    public String getSkin() {
        return skin;
    }
}
