/*
 * Holds a font either as a Typeface with resourceId 0 or as a resource id with a null Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder {
  public final int resourceId;
  public final Typeface typeface;

  public TypefaceHolder(Typeface typeface) {
    this.typeface = typeface;
    this.resourceId = 0;
  }

  public TypefaceHolder(int resourceId) {
    this.typeface = null;
    this.resourceId = resourceId;
  }
}
