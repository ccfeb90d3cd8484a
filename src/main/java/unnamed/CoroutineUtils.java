package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Small helpers the compiled Kotlin code calls: list builders, numeric conversions, overflow
 * errors for counted loops, channel and waiter creation.
 */
public final class CoroutineUtils {
    /** Compose's Float.VectorConverter, as AnimatedFloatState names it. */
    public static final androidx.compose.animation.core.TwoWayConverter defaultEasing = VectorUtils.FLOAT_CONVERTER;


    private CoroutineUtils() {
    }

    /** A new unlocked kotlinx Mutex. */
    public static kotlinx.coroutines.sync.Mutex createScope() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    // ---- lists ----

    /** An immutable list of one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** A fixed-size list over the given elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /** A fixed-size list over the given elements. */
    public static <T> List<T> listOfArray(T[] elements) {
        return listOf(elements);
    }

    /** A fixed-size list over the given elements. */
    public static <T> List<T> arrayAsList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /** The size of a collection, else {@code fallback} for other iterables. */
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** Thrown when a counted loop's index passes Integer.MAX_VALUE. */
    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Thrown when a loop's element index passes Integer.MAX_VALUE. */
    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // ---- numbers ----

    /** Rounds half up to the nearest int; NaN throws. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The long as an int, clamped to the int range. */
    public static int toInt(long value) {
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) value;
    }

    /** The bitmap encoded as PNG. */
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // ---- channels ----

    /**
     * A channel of the given capacity (0 rendezvous, -1 conflated, -2 buffered, else that many
     * elements). {@code defaults} has bit 2 set when the overflow policy and the undelivered
     * handler take their defaults (suspend, none); the callers always pass 6 and null.
     */
    public static <E> Channel<E> createChannel(int capacity, int defaults, Object unused) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /**
     * A one-shot result to wait on with {@code await()}. The arguments have the channel factory's
     * form and are not used: a waiter holds a single value.
     */
    public static CompletableDeferred<Object> createWaiter(int capacity, int defaults, Object unused) {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** The clip an action plays for the name: the name itself. */
    public static String defaultAnimation(String name) {
        return name;
    }
}
