package yo.lib.mp.model.landscape;

import unnamed.Rectangle;

/**
 * The water of a landscape view: the part of the view (0..1 of its width and height) the water
 * mask covers, null for the whole view.
 */
public final class WaterInfo {
    public Rectangle maskRect;

    public Rectangle getMaskRect() {
        return maskRect;
    }
}
