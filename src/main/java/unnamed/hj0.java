package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content (a @Composable () -> Unit, compiled as a Function2 of the Composer and the changed flags). */
public interface hj0 extends Function2 {
}
