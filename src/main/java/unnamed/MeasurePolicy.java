package unnamed;

import java.util.List;

public abstract class MeasurePolicy {
   /**
    * Measures the children under constraints passed as one long value.
    */
   public MeasureOutput measure(MeasureContext scope, List measurables, long constraints) {
      return (MeasureOutput) measure((MeasureScope) scope, measurables, constraints);
   }

   /** The same measure in the scope of a subcomposition (MeasurePolicyWrapper). */
   public abstract MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
