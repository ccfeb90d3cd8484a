package unnamed;

/** A switch that flips its light when settings allow, else just clicks. */
public class SwitchToggle {
    public LandscapeView landscapeView;
    public DisplayObject light;
    public boolean on;
    public String[] soundNames = new String[0];

    public void apply() {
        if (light != null) {
            light.setVisible(on);
        }
    }

    public void playSound(String name) {
        SoundManager sounds = landscapeView.getContext().soundManager;
        if (sounds != null) {
            sounds.play("core/".concat(name), 0.1f, 0.0f, 0);
        }
    }
}
