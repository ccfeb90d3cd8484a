package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable block of two arguments, the Composer and the changed flags (Kotlin's Function2): ComposableContentLambda is one. */
public interface BiActionHandler extends Function2 {
}
