/*
 * Supplies a value by applying the wrapped function to the given scope on every provide call.
 * Equality and hash code delegate to that function, so two holders wrapping equal functions
 * compare equal.
 */
package unnamed;

public final class ComputedValueHolder implements ValueProvider {
   public final ActionHandler compute;

   public ComputedValueHolder(ActionHandler compute) {
      this.compute = compute;
   }

   @Override
   public final Object provide(ValueScope context) {
      return this.compute.invoke(context);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ComputedValueHolder && this.compute.equals(((ComputedValueHolder) other).compute);
      }
   }

   @Override
   public final int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public final String toString() {
      return "ComputedValueHolder(compute=" + this.compute + ")";
   }
}
