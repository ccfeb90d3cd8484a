/*
 * Draws a layer when invoked with a DrawContext. With hasClip set, the layer is drawn directly.
 * Otherwise the float held in the high half of startTime is compared with startFraction: below it,
 * the draw is clipped to the node's bounds inset by endFraction on every side; at or above it, the
 * layer is drawn with duration, delay, the interpolator and a position computed from startTime and
 * startFraction.
 */
package unnamed;

import kotlin.Unit;

public final class ClipLayerAction implements ActionHandler {
   public final boolean hasClip;
   public final Colors layer;
   public final long startTime;
   public final float startFraction;
   public final float endFraction;
   public final long duration;
   public final long delay;
   public final Interpolator interpolator;

   public ClipLayerAction(boolean hasClip, SolidColor layer, long startTime, float startFraction, float endFraction, long duration, long delay, Interpolator interpolator) {
      this.hasClip = hasClip;
      this.layer = layer;
      this.startTime = startTime;
      this.startFraction = startFraction;
      this.endFraction = endFraction;
      this.duration = duration;
      this.delay = delay;
      this.interpolator = interpolator;
   }

   @Override
   public Object invoke(Object p1) {
      // The argument must be a DrawContext, or the cast throws ClassCastException.
      DrawContext context = (DrawContext)p1;
      context.begin();
      DrawState state = context.state;
      RenderNode node = state.layer;
      boolean hasClip = this.hasClip;
      Colors layer = this.layer;
      long startTime = this.startTime;
      if (hasClip) {
         UrlBuilder.drawLayer(context, layer, 0L, 0L, startTime, null, 246);
      } else {
         // The upper 32 bits of startTime hold the bit pattern of a float.
         float startX = Float.intBitsToFloat((int)(startTime >> 32));
         float startFraction = this.startFraction;
         if (startX < startFraction) {
            float endFraction = this.endFraction;
            // The node's size packs width in the high 32 bits and height in the low 32 bits as
            // float bits. The clip runs from endFraction to each dimension minus endFraction, so a
            // 100 by 50 size with endFraction 4 clips to 4, 4, 96, 46.
            float width = Float.intBitsToFloat((int)(node.getSize() >> 32)) - endFraction;
            float height = Float.intBitsToFloat((int)(node.getSize() & 0xffffffffL)) - endFraction;
            RenderNode target = state.layer;
            long previousSize = target.getSize();
            target.getCanvasHandle().begin();

            // The finally block ends the canvas and restores the saved size even when clipping or
            // drawing throws, so the target's begin and end calls stay paired.
            try {
               ((RenderNode)((FactoryHolder)target.canvasHolder).value).getCanvasHandle().clipRect(endFraction, endFraction, width, height, 0);
               UrlBuilder.drawLayer(context, layer, 0L, 0L, startTime, null, 246);
            } finally {
               target.getCanvasHandle().end();
               target.restoreSize(previousSize);
            }
         } else {
            long position = Utils.scaleDuration(startTime, startFraction);
            UrlBuilder.drawLayer(context, layer, this.duration, this.delay, position, this.interpolator, 208);
         }
      }

      return Unit.INSTANCE;
   }
}
