/*
 * Binds each argument to a statement slot chosen by its runtime type. A null array binds nothing.
 * An unsupported type throws IllegalArgumentException partway through, and the slots before it
 * stay bound.
 */
package unnamed;

/** Binds argument values to a statement by their type. */
public final class Bind {
    public static void bind(ArgHolder holder, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Statement parameters count from 1, so args[0] binds to index 1.
            int index = i + 1;
            if (arg == null) {
                holder.bindNull(index);
            } else if (arg instanceof byte[]) {
                holder.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                // Float and Double are tested before the general Number case, so they bind as
                // doubles instead of being cut down to longs.
                holder.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                holder.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                holder.bindLong(index, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof String) {
                holder.bindString(index, (String) arg);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index);
            }
        }
    }
}
