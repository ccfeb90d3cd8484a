/*
 * Density with a fixed density and font scale that hands sp to dp conversion, in both directions,
 * to a FontScaleConverter. Pixel to dp conversions divide by density and dp to pixel multiplies by
 * it; rounding, size and text-unit-to-pixel conversions are delegated to UrlBuilder. equals and
 * hashCode cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements Density {
   public final float density;
   public final float fontScale;
   public final FontScaleConverter converter;

   public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   @Override
   public float getDensity() {
      return this.density;
   }

   @Override
   public float getFontScale() {
      return this.fontScale;
   }

   @Override
   public float toPx(float value) {
      return getDensity() * value;
   }

   @Override
   public int roundToPx(float value) {
      return UrlBuilder.roundToPx(this, value);
   }

   @Override
   public long toSize(long size) {
      return UrlBuilder.toSize(size, this);
   }

   @Override
   public float toPx(long textUnit) {
      return UrlBuilder.toPx(textUnit, this);
   }

   @Override
   public float toDp(long textUnit) {
      // 4294967296L is the unit type of sp values
      if (TextUnitTypes.same(TextUnits.typeOf(textUnit), 4294967296L)) {
         // Only sp values reach the converter; the number inside the packed text unit is converted
         // from sp to dp.
         return this.converter.convertSpToDp(TextUnits.valueOf(textUnit));
      }
      // Any other unit type is reported through Errors.illegalState; 0 is returned only if that
      // call returns.
      Errors.illegalState("Only Sp can convert to Px");
      return 0.0F;
   }

   @Override
   public long toSp(float value) {
      // The pixel value is first divided by density, so with density 2 a value of 10 becomes 5 dp,
      // which the converter turns into sp before it is packed with the sp unit type.
      float dp = toDp(value);
      return Packing.pack(4294967296L, this.converter.convertDpToSp(dp));
   }

   @Override
   public float toDp(int value) {
      return value / getDensity();
   }

   @Override
   public float toDp(float value) {
      return value / getDensity();
   }

   @Override
   public String toString() {
      return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
   }

   @Override
   public int hashCode() {
      // Combines the density bits, the font scale through hashStep and the converter's hash code.
      int result = Float.floatToIntBits(this.density) * 31;
      result = UrlBuilder.hashStep(this.fontScale, result, 31);
      return this.converter.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DensityWithConverter)) {
         return false;
      } else {
         DensityWithConverter that = (DensityWithConverter)other;
         // Float.compare counts NaN equal to itself and tells 0.0 from -0.0, which fits the
         // floatToIntBits used for density in hashCode.
         if (Float.compare(this.density, that.density) != 0) {
            return false;
         } else if (Float.compare(this.fontScale, that.fontScale) != 0) {
            return false;
         } else {
            return this.converter.equals(that.converter);
         }
      }
   }
}
