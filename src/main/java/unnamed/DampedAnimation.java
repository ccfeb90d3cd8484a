/*
 * A damped value preset to a 1500 duration and a NaN limit, or built with all four values given.
 */
package unnamed;

public class DampedAnimation extends DampedValue {
   public DampedAnimation(float from, float to) {
      super(from, 1500.0F, to, Float.NaN);
   }

   /**
    * Each call draws a fresh random value from start and the span end - start, rather than one
    * tied to elapsed time.
    */
   public final float getCurrentValue() {
      float start = this.start;
      return RandomMath.randomInRange(GameGlobals.random, this.end - start, start);
   }

   public DampedAnimation(float from, float duration, float to, float limit) {
      super(from, duration, to, limit);
   }
}
