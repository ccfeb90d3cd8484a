package unnamed;

import kotlin.jvm.functions.Function2;

/** A block of two arguments (Kotlin's Function2): MeasurePolicyWrapper's measure block. */
public interface BinaryFunction extends Function2 {
}
