package unnamed;

/**
 * The house garland sprite; an animated garland blinks its lights.
 */
public final class GarlandPart extends LandscapePart {
    public boolean animated;

    public GarlandPart(String name) {
        super(name, 2);
    }

    public final void setWorldZ(float z) {
        setZ(z);
    }
}
