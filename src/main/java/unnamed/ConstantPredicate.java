/*
 * Item filter that ignores the target: accepts returns the enabled flag, which the no-argument
 * constructor leaves false.
 */
package unnamed;

public final class ConstantPredicate implements ItemFilter {
   public boolean enabled;

   public ConstantPredicate(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public boolean accepts(FilterTarget target) {
      return this.enabled;
   }

   public ConstantPredicate() {
   }
}
