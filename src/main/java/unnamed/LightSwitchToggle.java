package unnamed;

/** A light switch of a landscape view; tapping flips it and shows the light when on. */
public class LightSwitchToggle {
    public LandscapeView landscapeView;
    public DisplayObject view;
    public DisplayObject light;
    public boolean on;

    public void update() {
        if (light != null) {
            light.setVisible(on);
        }
    }
}
