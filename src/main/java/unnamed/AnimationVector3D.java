/*
 * Stores a three-component float vector for animation values. Components can be reached through
 * the public x, y and z fields or by index through get and set, where 0 is x, 1 is y and 2 is z.
 * newVector and reset both produce the all-zero state. Equality compares components with ==, so
 * 0.0 equals -0.0 and a NaN component never compares equal.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
   public float x;
   public float y;
   public float z;

   public AnimationVector3D(float v1, float v2, float v3) {
      this.x = v1;
      this.y = v2;
      this.z = v3;
   }

   @Override
   public final float get(int index) {
      // Any index other than 0, 1 or 2 falls through to 0.0; for example, get(5) returns 0.0
      // rather than throwing.
      if (index != 0) {
         if (index != 1) {
            return index != 2 ? 0.0F : this.z;
         } else {
            return this.y;
         }
      } else {
         return this.x;
      }
   }

   @Override
   public final int getSize() {
      return 3;
   }

   @Override
   public final AnimationVector newVector() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void reset() {
      this.x = 0.0F;
      this.y = 0.0F;
      this.z = 0.0F;
   }

   @Override
   public final void set(float value, int index) {
      if (index != 0) {
         if (index != 1) {
            // An out-of-range index is ignored and leaves all three components unchanged.
            if (index != 2) {
               return;
            }

            this.z = value;
         } else {
            this.y = value;
         }
      } else {
         this.x = value;
      }
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o instanceof AnimationVector3D) {
         AnimationVector3D other = (AnimationVector3D)o;
         // Uses primitive float == on each component, not Float.equals.
         if (other.x == this.x && other.y == this.y && other.z == this.z) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Multiplies x's bit pattern by 31, lets UrlBuilder.hashStep fold y into that, and then adds
      // z's bit pattern.
      int hash = Float.floatToIntBits(this.x) * 31;
      int combined = UrlBuilder.hashStep(this.y, hash, 31);
      return Float.floatToIntBits(this.z) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnimationVector3D: v1 = ");
      builder.append(this.x);
      builder.append(", v2 = ");
      builder.append(this.y);
      builder.append(", v3 = ");
      builder.append(this.z);
      return builder.toString();
   }
}
