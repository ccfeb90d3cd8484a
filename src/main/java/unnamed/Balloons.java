package unnamed;

/**
 * Hot-air balloons drifting over the landscape at a given altitude; bound to the art sprite of
 * the same name, placed at the altitude when attached.
 */
public final class Balloons extends LandscapePart {
    public float altitude = Float.NaN;

    public Balloons(String name, String anchor) {
        super(null, name, anchor);
    }

    public final void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    @Override
    public void onAttach() {
        DisplayObject sprite = getSprite();
        if (sprite != null && !Float.isNaN(altitude)) {
            sprite.setY(-altitude);
        }
    }
}
