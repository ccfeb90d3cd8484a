package unnamed;

import kotlin.jvm.functions.Function2;

/** A block of two arguments (Kotlin's Function2): ContentLambda, a composable body of the Composer and the changed flags. */
public interface TwoArgFunction extends Function2 {
}
