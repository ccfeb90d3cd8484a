package unnamed;

/**
 * The ground sprite, spanning from its near distance to its far distance: zRange is that span in
 * world z, groundDepth its length. A lit ground takes the ground colour of the landscape at its
 * near distance.
 */
public final class Ground extends Prop {
    public final float farDistance;
    public final FloatRange zRange;
    public final float groundDepth;

    public Ground(String name, float distance, float farDistance) {
        super(name, distance);
        this.farDistance = farDistance;
        this.zRange = new FloatRange(distance, farDistance);
        this.groundDepth = farDistance - distance;
        // The ground draws behind what stands on it: at its far end.
        setDepth(farDistance);
    }

    @Override
    public void onAttach() {
        if (isLit) {
            applyGroundColor(getSprite(), getDistance());
        }
    }
}
