package unnamed;

import rs.core.MpLoggerKt;

/**
 * String building helpers for labels, asset names and log messages. Where a number comes first,
 * the text arguments around it are written before and after it: {@code concat(3, "light_")} gives
 * "light_3" and {@code format(2, "action(", ")")} gives "action(2)".
 */
public final class StringFormat {

    private StringFormat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** {@code prefix + value}. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + value + suffix}. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    /** {@code prefix + value}. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + value + suffix}. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** {@code prefix + value}. */
    public static String numbered(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + value}. */
    public static String indexed(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + value}. */
    public static String append(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + value}. */
    public static String i(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + value}. */
    public static String prefixInt(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + first + middle + second}, e.g. "Padding 5 is greater than height 4". */
    public static String formatPair(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    /** A builder holding {@code a + b + c + d + e}, for the caller to append more. */
    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(b).append(c).append(d).append(e);
        return sb;
    }

    /** A builder holding {@code a + b + c + d + e}, for the caller to append more. */
    public static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        return builder(a, b, c, d, e);
    }

    /** Appends {@code a} and {@code b} to {@code sb} and returns the whole text. */
    public static String finish(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    /** Logs {@code message + count} under {@code tag}. */
    public static yo.lib.mp.model.LocationManager locationManager(yo.lib.mp.model.YoModel model) {
        return model.getLocationManager();
    }

    public static void logWithCount(int count, String message, String tag) {
        MpLoggerKt.p(tag, message + count);
    }

    /** Hash of a packed 64-bit value, as {@link Long#hashCode(long)}. */
    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    /** Hash of a packed 64-bit value, as {@link Long#hashCode(long)}. */
    public static int e(long value) {
        return Long.hashCode(value);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** a, b, the value's text and d, joined (BaseAnimalScene's "level=" line). */
    public static String concat(String a, String b, Object value, String d) {
        return a + b + value + d;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** {@code prefix + value}. */
    public static String append(long value, String prefix) {
        return prefix + value;
    }

    /** A builder holding {@code a + b + c + d + e}, for the caller to append more. */
    public static StringBuilder builder(String a, String b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends {@code value} and {@code end} to {@code sb} and returns the whole text. */
    public static String finish(StringBuilder sb, boolean value, String end) {
        sb.append(value).append(end);
        return sb.toString();
    }

    /** Appends {@code value} and {@code end} to {@code sb} and returns the whole text. */
    public static String finish(StringBuilder sb, float value, char end) {
        sb.append(value).append(end);
        return sb.toString();
    }

    /** Logs {@code message + value} under {@code tag}. */
    public static void logJoined(String message, Object value, String tag) {
        MpLoggerKt.p(tag, message + value);
    }

    /** {@code count} names {@code prefix + n} for n from {@code start} on, e.g. (2, 1, "lamp_") gives [lamp_1, lamp_2]. */
    public static java.util.List<String> numbered(int count, int start, String prefix) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            names.add(prefix + (start + i));
        }
        return names;
    }

    /** {@code prefix + value}. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** Adds the whole of src to dest (a Path's addPath at no offset). */
    public static void addPath(PathWrapper dest, PathWrapper src) {
        dest.path.addPath(src.path);
    }
}
