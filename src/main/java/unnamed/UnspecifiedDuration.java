/*
 * A singleton value meaning "not specified": its value is NaN and its timestamp is
 * ColorOps.UNSPECIFIED.
 */
package unnamed;

public final class UnspecifiedDuration implements TransformableValue {
   public static final UnspecifiedDuration INSTANCE = new UnspecifiedDuration();

   @Override
   public final float getValue() {
      return Float.NaN;
   }

   @Override
   public final long getTimestamp() {
      int flags = ColorOps.DEFAULT_FLAGS;
      return ColorOps.UNSPECIFIED;
   }

   @Override
   public final TransformableValue combine(TransformableValue other) {
      return TransformableValues.merge(this, other);
   }

   @Override
   public final TransformableValue transform(ObjectSupplier supplier) {
      // For INSTANCE, returns whatever the supplier yields, so an unspecified value is replaced
      // lazily; any other instance returns itself unchanged.
      if (this != INSTANCE) {
         return this;
      }

      return (TransformableValue)supplier.invoke();
   }

   @Override
   public final Colors asFlow() {
      return null;
   }
}
