/*
 * Function2 singleton that returns the larger of two Numbers as an Integer; each argument goes
 * through intValue first, so longs and doubles are narrowed.
 */
package unnamed;

public final class MaxIntOperator extends ReflectiveReceiverRef implements kotlin.jvm.functions.Function2 {
    public static final MaxIntOperator INSTANCE = new MaxIntOperator(2, CoroutineUtils.class, "max", "max(II)I", 1);

    public MaxIntOperator(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
