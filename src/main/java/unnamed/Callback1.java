package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (Kotlin's Function1 under the copies' name): AssignCallback is one. */
public interface Callback1 extends Function1 {
}
