/*
 * Immutable font weight that is compared, hashed and checked for equality purely by its integer
 * weight. The nine standard weights from 100 to 900 are built once, in ascending order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FontWeight implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public static final List values;
    public final int weight;

    static {
        FontWeight w100 = new FontWeight(100);
        FontWeight w200 = new FontWeight(200);
        FontWeight w300 = new FontWeight(300);
        W400 = new FontWeight(400);
        FontWeight w500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        // Normal, Medium, SemiBold and Bold are aliases of the 400, 500, 600 and 700 instances, so
        // values holds nine distinct objects.
        Normal = W400;
        Medium = w500;
        SemiBold = W600;
        Bold = w700;
        values = CoroutineUtils.listOf(new FontWeight[]{w100, w200, w300, Normal, Medium, SemiBold, Bold, w800, w900});
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Accepts 1 through 1000 inclusive: 1000 passes because it is below 1001, while 0 or 1001
        // is reported through Checks.require. The field is assigned before the check runs.
        if (!(1 <= weight && weight < 1001)) {
            Checks.require("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object o) {
        FontWeight other = (FontWeight) o;
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        int otherWeight = ((FontWeight) o).weight;
        return this.weight == otherWeight;
    }

    @Override
    public final int hashCode() {
        // Returning the weight keeps hashCode consistent with equals, which compares only the
        // weight.
        return this.weight;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FontWeight(weight=");
        builder.append(this.weight);
        builder.append(')');
        return builder.toString();
    }
}
