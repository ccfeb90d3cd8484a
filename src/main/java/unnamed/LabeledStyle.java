/*
 * Immutable triple pairing a float value and a text label with a StyleSpec.
 */
package unnamed;

public final class LabeledStyle {
   public final float value;
   public final String label;
   public final StyleSpec style;

   public LabeledStyle(float value, String label, StyleSpec style) {
      this.value = value;
      this.label = label;
      this.style = style;
   }
}
