package unnamed;

/** One location row of the location lists. */
public class LocationItem {
    public String locationId;
    public boolean isVisible;
    public boolean isHighlighted;
    public boolean isSelected;

    public String getId() {
        return locationId;
    }
}
