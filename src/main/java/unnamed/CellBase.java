package unnamed;

/** A cell of the HUD's weather row (WeatherCell): its display, shown for its host's weather and tint. */
public abstract class CellBase {
    public CellHost host;

    public CellHost getHost() {
        return host;
    }

    public void setHost(CellHost host) {
        this.host = host;
    }

    public abstract void onEnter();

    public abstract void onExit();

    public abstract DisplayObject getDisplay();

    public abstract void refreshColors();

    public abstract void updateContent();
}
