/*
 * Holds a font style code, plus a font name and size. Equality and hashing use only the code.
 * toString maps 0 to Normal, 1 to Italic, and any other code to Invalid.
 */
package unnamed;

public final class FontStyle {
   public final int style;

   public FontStyle(int style) {
      this.style = style;
   }

   /** A UI font style: family name and size in pixels (style 0, normal). */
   public FontStyle() {
      this(0);
   }

   /**
    * fontName and size take no part in equals or hashCode, so two instances with different names
    * but the same style compare equal.
    */
   public String fontName;
   public int size;

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FontStyle) {
         int style = ((FontStyle) other).style;
         if (this.style == style) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.style;
   }

   @Override
   public final String toString() {
      int style = this.style;
      String name;
      if (style == 0) {
         name = "Normal";
      } else if (style == 1) {
         name = "Italic";
      } else {
         name = "Invalid";
      }

      return name;
   }
}
