package unnamed;

/**
 * Timer listener of a plane sprite, by kind: 0 moves the plane along its path and removes it
 * once the path is done; 1 blinks its red light.
 */
public final class PlaneTickHandler implements EventListener {
    public final PlaneSprite plane;
    public final int kind;

    public PlaneTickHandler(PlaneSprite plane, int kind) {
        this.plane = plane;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
                if (plane.computeDistance() > 1.0f) {
                    plane.removePlane();
                    return;
                }
                plane.updateBody();
                break;
            case 1: {
                DisplayObject light = plane.getRedLightImage();
                light.setVisible(!light.isVisible());
                break;
            }
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
