package unnamed;

/** The screen header: the location's name and its current temperature. */
public class Header extends LayoutControl {
    public final TextField locationLabel = new TextField();
    public final TextField temperatureLabel = new TextField();

    public Screen uiContext;
    /** The status bar height the header covers at its top, in pixels. */
    public float topInset;

    public Header() {
    }

    public Header(Screen uiContext) {
        this.uiContext = uiContext;
        setName("header");
        locationLabel.setName("locationName");
        temperatureLabel.setName("temperature");
        addChild(locationLabel);
        addChild(temperatureLabel);
    }

    /** Shows the location's name (its id until the name loads) and temperature (none while it is unknown). */
    public final void setWeather(LocationWeather weather) {
        locationLabel.setText(weather.name != null ? weather.name : weather.locationId);
        float temperature = weather.getError() == null ? weather.current.temperature : Float.NaN;
        temperatureLabel.setText(Float.isNaN(temperature) ? "" : Math.round(temperature) + "°");
        temperatureLabel.setVisible(!Float.isNaN(temperature));
    }

    /** The header's background skin (beneath its other children) and its offset from the top. */
    public SkinLayer skin;
    public float topOffset;

    /** Sizes the skin to the header, from topOffset down. */
    public void updateLayout() {
        if (skin != null) {
            skin.setY(topOffset);
            skin.setSize(width, Math.max(0.0f, height - topOffset));
        }
        locationLabel.setX(16.0f);
        locationLabel.setY(topOffset + topInset);
        temperatureLabel.setX(width / 2.0f);
        temperatureLabel.setY(topOffset + topInset);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        updateLayout();
    }
}
