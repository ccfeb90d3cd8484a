package unnamed;

/**
 * The ground sprite, spanning from its near distance to its far distance. A lit ground takes the
 * ground colour of the landscape at its near distance.
 */
public final class Ground extends Prop {
    public final float farDistance;

    public Ground(String name, float distance, float farDistance) {
        super(name, distance);
        this.farDistance = farDistance;
    }

    @Override
    public void onAttach() {
        if (isLit) {
            applyGroundColor(getSprite(), getDistance());
        }
    }
}
