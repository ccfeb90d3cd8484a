package unnamed;

/**
 * The location button: a skinned button whose alpha and colour follow the host's properties of
 * the names alphaProperty and colorProperty.
 */
public class LocationButton extends SkinHost {
    public String alphaProperty;
    public String colorProperty;

    @Override
    public String getStyleKey() {
        return "LocationButton";
    }
}
