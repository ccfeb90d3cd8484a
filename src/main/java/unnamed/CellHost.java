package unnamed;

import java.util.ArrayList;

/**
 * The HUD's row of weather cells: the weather they show (the selected location's), and the text
 * tint (colour and alpha) they take. update() fills every cell.
 */
public class CellHost {
    public LocationWeather weather;
    public int textColor = 0xFFFFFF;
    public float textAlpha = 1.0F;
    public final ArrayList<CellBase> cells = new ArrayList<>();

    public CellHost(LocationWeather weather) {
        this.weather = weather;
    }

    public void add(CellBase cell) {
        cell.setHost(this);
        cells.add(cell);
    }

    public void update() {
        for (CellBase cell : cells) {
            cell.updateContent();
        }
    }
}
