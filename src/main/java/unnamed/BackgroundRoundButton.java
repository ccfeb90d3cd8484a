package unnamed;

/** A round button over a background skin (the nano monitor). */
public class BackgroundRoundButton extends RoundButton {
    @Override
    public String getStyleKey() {
        return "NanoMonitor";
    }
}
