package unnamed;

/** The HUD's wind cell panel: the arrow (turned to the wind's direction), speed, unit and direction texts. */
public class WeatherPanel extends LayoutControl {
    /** The wind arrow; its body takes the tint. */
    public static class Arrow extends DisplayContainer {
        public final DisplayObject body = new DisplayContainer();

        public Arrow() {
            setName("windArrow");
            addChild(body);
        }

        /** Turns the arrow (radians). */
        public void setAngle(float angle) {
            setRotation(angle);
        }
    }

    public final Arrow arrow = new Arrow();
    public final TextField speedText = new TextField();
    public final TextField unitText = new TextField();
    public final TextField directionText = new TextField();

    public WeatherPanel() {
        setName("windPanel");
        speedText.setName("windSpeed");
        unitText.setName("windUnit");
        directionText.setName("windDirection");
        addChild(arrow);
        addChild(speedText);
        addChild(unitText);
        addChild(directionText);
    }
}
