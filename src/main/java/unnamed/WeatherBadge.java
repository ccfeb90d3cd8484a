package unnamed;

/** A badge on the screen with its button (shown with seasonIndex 2). */
public class WeatherBadge extends LayoutControl {
    public final RoundButton button;

    public WeatherBadge(RoundButton button) {
        this.button = button;
        setName("weatherBadge");
        addChild(button);
    }
}
