package unnamed;

import kotlin.jvm.functions.Function1;

/** (qs3) Compose animation's TwoWayConverter copy: a, a vector to a value; b, a value to its vector (a tl). */
public final class qs3 {
    public final Function1 a;
    public final Function1 b;

    public qs3(Function1 a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
