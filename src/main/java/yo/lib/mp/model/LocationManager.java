package yo.lib.mp.model;

import unnamed.Signal;

/** The model's locations: the selected one, and ids resolved through aliases ("#home"). */
public class LocationManager {
    public final Signal onChange = new Signal(false);
    public String selectedId;
    public String homeId;

    public String resolveId(String id) {
        return "#home".equals(id) ? homeId : id;
    }
}
