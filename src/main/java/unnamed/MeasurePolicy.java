package unnamed;

import java.util.List;

public interface MeasurePolicy {
   /**
    * Measures the children under constraints passed as one long value.
    */
   MeasureOutput measure(MeasureContext scope, List measurables, long constraints);
}
