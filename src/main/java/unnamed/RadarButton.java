package unnamed;

/** Button that opens the radar. */
public class RadarButton extends UiControl {
    public Screen screen;

    public RadarButton() {
    }

    public RadarButton(Screen screen) {
        this.screen = screen;
    }
}
