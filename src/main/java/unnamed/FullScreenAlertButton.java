package unnamed;

/** Button that opens a full-screen weather alert. */
public class FullScreenAlertButton extends UiControl {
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
        titleLabel.setName("alertTitle");
        addChild(titleLabel);
        onAction.add(new AlertButtonListener(this, 0));
        makeTappable();
    }

    /** The alert's title beside the icon, while the label is shown. */
    public final TextField titleLabel = new TextField();

    /** An icon of 48 by 48, and the title beside it while the label is shown (about 8 pixels a letter). */
    @Override
    public void onRefresh() {
        float scale = getUiScale();
        titleLabel.setText(label != null ? label : "");
        titleLabel.setVisible(labelShown);
        titleLabel.setX(48.0f * scale);
        titleLabel.setY(12.0f * scale);
        float labelWidth = labelShown ? 8.0f * label.length() + 8.0f * scale : 0.0f;
        applySize(48.0f * scale + labelWidth, 48.0f * scale, false);
    }

    /** Opens the full-screen alert of the weather's location (WeatherAlertActivity), a new task from the app's context. */
    public final void openAlert() {
        if (weather == null) {
            return;
        }
        android.content.Context context = AppContext.get();
        android.content.Intent intent = new android.content.Intent(context, yo.weather.ui.mp.WeatherAlertActivity.class);
        intent.putExtra("locationId", weather.locationId);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        rs.core.MpLoggerKt.p("FullScreenAlertButton", "open alert, intent=" + intent);
        context.startActivity(intent);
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

    /** The button was tapped (AlertButtonListener 0, after it posted the opening): it shows the alert that holds now. */
    public final void onEventData() {
        updateAlert();
    }

    /** A state the button follows changed (AlertButtonListener 1): the same refresh. */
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
