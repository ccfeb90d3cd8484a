/*
 * Compares Comparable values in natural order when order is 0 and in reverse order for any other
 * value. ASCENDING and DESCENDING are shared instances of the two orders. reversed returns the
 * opposite shared instance instead of wrapping this comparator.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);

    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0: {
                // Arguments that are not Comparable fail this cast with a ClassCastException.
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                return comparable.compareTo(comparable2);
            }

            default: {
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                // Reverse order comes from swapping the operands, not from negating the result.
                return comparable4.compareTo(comparable3);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        Comparator comparator;
        switch (this.order) {
            case 0: {
                comparator = DESCENDING;
                return comparator;
            }
            default: {
                comparator = ASCENDING;
                return comparator;
            }
        }
    }
}
