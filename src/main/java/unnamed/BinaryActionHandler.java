package unnamed;

import kotlin.jvm.functions.Function2;

/** A block of two arguments: Kotlin's Function2. */
public interface BinaryActionHandler extends Function2<Object, Object, Object> {
}
