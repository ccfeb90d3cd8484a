package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content (a Function2 of the Composer and the changed flags) that ContentLambda and ComposableContentLambda compose. */
public interface ContentSlot extends Function2 {
}
