package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback without arguments (the comment screen's "sign in now"). */
public interface VoidCallback extends Function0<Unit> {
}
