package unnamed;

/** A HUD cell's panel with a time text (sunrise or sunset); setColorLight (DisplayObject's) lights it. */
public class TemperaturePanel extends LayoutControl {
    public final TextField timeText = new TextField();

    public TemperaturePanel(String name) {
        setName(name);
        timeText.setName(name + "Time");
        addChild(timeText);
    }
}
