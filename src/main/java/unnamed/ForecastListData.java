package unnamed;

import java.util.ArrayList;

/** The rows a forecast list shows. */
public class ForecastListData {
    public final ArrayList<Object> list = new ArrayList<>();
}
