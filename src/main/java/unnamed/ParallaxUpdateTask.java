/*
 * Uses the three settings captured at construction; a call after the controller is disposed does
 * nothing, and so does a call when no parallax layer can be found. Either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Gives the parallax layer its settings on the stage's thread, then moves the view to the offset. */
public final class ParallaxUpdateTask implements Function0 {
    public final PhotoParallaxController controller;
    public final boolean maskSplit;
    public final boolean magicParallax;
    public final float medMaskPercent;

    public ParallaxUpdateTask(PhotoParallaxController controller, boolean maskSplit, boolean magicParallax, float medMaskPercent) {
        this.controller = controller;
        this.maskSplit = maskSplit;
        this.magicParallax = magicParallax;
        this.medMaskPercent = medMaskPercent;
    }

    @Override
    public Object invoke() {
        if (controller.disposed) {
            return Unit.INSTANCE;
        }
        ParallaxLayer layer = controller.findParallaxLayer();
        if (layer != null) {
            layer.maskSplit = maskSplit;
            layer.magicParallax = magicParallax;
            layer.medMaskPercent = medMaskPercent;
            // The offset is recomputed only after all three settings are written, so the move
            // already sees the new mask split, magic parallax and mask percent.
            controller.updateOffset();
        }
        return Unit.INSTANCE;
    }
}
