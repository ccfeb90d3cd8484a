package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

import kotlin.ResultKt;

/**
 * Numeric helpers for animation and layout: linear blends, clamping, hash folding and time
 * scaling, plus a few small Kotlin runtime and window helpers the compiled code calls.
 */
public final class MathUtils {
    /** The ongoing notification's landscape holder, once there is one (ValueFactory kind 4). */
    public static LandscapeHolder d;

    private MathUtils() {
    }

    /**
     * {@code from + (to - from) * t}. The fourth argument repeats {@code to}; callers pass the
     * same value twice.
     */
    public static float mix(float from, float to, float t, float toAgain) {
        return from + (toAgain - from) * t;
    }

    /** Linear blend from {@code from} to {@code to} at {@code t}; see {@link #mix}. */
    public static float lerp(float from, float to, float t, float toAgain) {
        return mix(from, to, t, toAgain);
    }

    /** Linear blend from {@code from} to {@code to} at {@code t}; see {@link #mix}. */
    public static float interpolate(float from, float to, float t, float toAgain) {
        return mix(from, to, t, toAgain);
    }

    /**
     * Moves {@code current} the fraction {@code t} of the way to {@code target}:
     * {@code current + (target - current) * t}. The fourth argument repeats {@code current}.
     */
    public static float approach(float target, float current, float t, float currentAgain) {
        return currentAgain + (target - current) * t;
    }

    /** {@code value} clamped to [0, 1]; NaN stays NaN. */
    public static float saturate(float value) {
        return Math.min(Math.max(value, 0.0f), 1.0f);
    }

    /** One step of a 31-based hash: {@code (acc + bits(value)) * multiplier}. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.floatToIntBits(value)) * multiplier;
    }

    /** A time in milliseconds multiplied by {@code factor}, truncated. */
    public static long scaleTime(long time, float factor) {
        return (long) (time * (double) factor);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** The failed Kotlin {@code Result} value holding exception, as a state machine is resumed with it. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception held by a failed Kotlin {@code Result}; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Whether the window's content is laid out inside the system bars. */
    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** {@code value} mapped linearly from [{@code fromLow}, {@code fromHigh}] to [{@code toLow}, {@code toHigh}], clamped to the target range. */
    public static float map(float value, float fromLow, float fromHigh, float toLow, float toHigh) {
        float t = saturate((value - fromLow) / (fromHigh - fromLow));
        return toLow + (toHigh - toLow) * t;
    }

    /** A transaction of the fragment manager (the second argument is the same manager). */
    public static androidx.fragment.app.FragmentTransaction beginTransaction(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.FragmentManager host) {
        return fm.beginTransaction();
    }

    /** Degrees to radians, in float. */
    public static float toRadians(float degrees) {
        return degrees * ((float) Math.PI / 180.0f);
    }

    /** value in dp as whole pixels of scope's density. */
    public static int roundToPx(PlacementContext scope, float value) {
        return Math.round(value * scope.density);
    }

    /** kotlinx's buildSerialDescriptor, with the builder given as an ActionHandler. */
    public static kotlinx.serialization.descriptors.SerialDescriptor buildSerialDescriptor(String name, kotlinx.serialization.descriptors.SerialKind kind, Object[] typeParameters, ActionHandler builder) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(name, kind,
                java.util.Arrays.copyOf(typeParameters, typeParameters.length, kotlinx.serialization.descriptors.SerialDescriptor[].class), b -> {
                    builder.invoke(b);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** A descriptor of the serial name with the given element descriptors (DeferredTask kind 5: an enum's entry). */
    public static TypeDescriptor buildDescriptor(String serialName, TypeVariant variant, TypeDescriptor[] elements) {
        return new NamedTypeDescriptor(serialName, variant, elements);
    }

    /**
     * Runs an animation on a state (Compose's AnimationState.animate), one 16 ms frame at a time
     * without waiting, until the animation is finished or a frame callback stops the state.
     */
    public static void animate(AnimationStateHolder state, AnimationFloat animation, long startTimeNanos, AnimationFrameCallback onFrame) {
        long start = startTimeNanos == Long.MIN_VALUE ? 0L : startTimeNanos;
        state.isRunning = true;
        for (long playTime = 0L; state.isRunning; playTime += 16_000_000L) {
            state.value.setValue(animation.getValueFromNanos(playTime));
            state.animation = animation.getVelocityVectorFromNanos(playTime);
            state.lastFrameTimeNanos = start + playTime;
            if (animation.isFinishedFromNanos(playTime)) {
                state.finishedTimeNanos = state.lastFrameTimeNanos;
                state.isRunning = false;
            }
            onFrame.invoke(state);
        }
    }
}
