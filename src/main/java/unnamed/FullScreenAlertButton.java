package unnamed;

/** Button that opens a full-screen weather alert. */
public class FullScreenAlertButton extends LayoutControl {
    public Screen screen;
    /** The button shows and hides itself as alerts come and go; the layout only places it. */
    public boolean selfManaged;
    /** The alert's title shown beside the icon when showLabel is set. */
    public String label;
    public boolean showLabel;
    public boolean labelShown;

    public FullScreenAlertButton() {
    }

    public FullScreenAlertButton(Screen screen) {
        this.screen = screen;
        setName("fullScreenAlertButton");
    }

    public final boolean hasLabel() {
        return label != null && !label.isEmpty();
    }

    public final void updateLabel() {
        labelShown = showLabel && hasLabel();
        invalidateLayout();
    }

    /** The weather whose active alerts the button shows; set by whoever joins it to a location. */
    public LocationWeather weather;

    /** An alert event came (ActionHandler4 0): the button shows the alert that holds now. */
    public final void onEventData() {
        updateAlert();
    }

    /** A state the button follows changed (ActionHandler4 1): the same refresh. */
    public final void onStateChange() {
        updateAlert();
    }

    /**
     * Takes the first active alert of the weather: its title is the label; a self-managed button
     * is shown while there is one and hidden without.
     */
    public final void updateAlert() {
        WeatherAlert alert = null;
        if (weather != null) {
            java.util.ArrayList<WeatherAlert> active = weather.getActiveAlerts();
            if (!active.isEmpty()) {
                alert = active.get(0);
            }
        }
        label = alert == null ? null : alert.title;
        if (selfManaged) {
            setVisible(alert != null);
        }
        updateLabel();
    }
}
