package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose animation's TwoWayConverter copy: a, a vector to a value; b, a value to its vector (a ResettableVector). */
public final class ValueVectorConverter {
    public final Function1 a;
    public final Function1 b;

    public ValueVectorConverter(Function1 a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
