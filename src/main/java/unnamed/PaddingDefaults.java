package unnamed;

public abstract class PaddingDefaults {
   public static final int NO_PADDING;

   static {
      NO_PADDING = 0;
      // The color result is discarded; only NO_PADDING is kept.
      ColorFactory.fromLong(4284900966L);
      // All padding values are zero, so this check always passes
      if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
         InlineChecks.throwIllegalArgument("Padding must be non-negative");
      }
   }
}
