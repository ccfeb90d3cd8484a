/*
 * Density scope that reads density and font scale from the provider in densityHolder and converts
 * units with them. Several conversions are delegated to UrlBuilder helpers, with this object as
 * the scope. densityHolder must be set before any conversion, because getDensity dereferences it
 * on every call.
 */
package unnamed;

public final class DensityWrapper implements DensityScope {
   public DensityProvider densityHolder;
   public DrawHandle buffer;

   /**
    * Wraps block in a new DrawHandle and stores it in buffer, replacing any earlier handle.
    */
   public final DrawHandle newBuffer(ActionHandler block) {
      DrawHandle handle = new DrawHandle(12, '\0');
      handle.block = block;
      this.buffer = handle;
      return handle;
   }

   @Override
   public final float toPx(float value) {
      return value * this.getDensity();
   }

   @Override
   public final long toPxSize(long value) {
      return UrlBuilder.toSize(value, this);
   }

   @Override
   public final float spToDp(long value) {
      return UrlBuilder.spToDp(value, this);
   }

   @Override
   public final float getDensity() {
      return this.densityHolder.getDensityScope().getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.densityHolder.getDensityScope().getFontScale();
   }

   @Override
   public final int roundToPx(float value) {
      return UrlBuilder.roundToPx(this, value);
   }

   @Override
   public final float spToPx(long value) {
      return UrlBuilder.spToPx(value, this);
   }

   @Override
   public final long pxToSp(float value) {
      float dp = this.pxToDp(value);
      return UrlBuilder.dpToSp(this, dp);
   }

   @Override
   public final float intPxToDp(int value) {
      // Divides by the current density; for example, 30 px at density 3 gives 10.
      return value / this.getDensity();
   }

   @Override
   public final float pxToDp(float value) {
      return value / this.getDensity();
   }
}
