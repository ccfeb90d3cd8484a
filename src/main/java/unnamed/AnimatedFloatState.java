/*
 * Animates a float toward a target inside a composition and returns the state that holds the
 * animated value. In a fixed order it remembers a nullable state holder, an AnimatedFloatImpl, a
 * spring spec with a 0.01 visibility threshold and a channel. A side-effect task is built from the
 * channel and the target, and a launched effect runs an AnimationLoop over the channel. Remembered
 * slots are read by position, so every composition must make the same remember calls in the same
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.channels.Channel;

import java.util.Map;

public abstract class AnimatedFloatState {
    /**
     * Sentinel compared by identity: passing this exact instance as spec makes animatedFloat use a
     * remembered spec with its own threshold instead.
     */
    public static final SpringSpec EmptyState = Maths.createSpec(7, null);

    static {
        Map thresholds = VisibilityThresholds.values;
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final ValueState animatedFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        Float threshold = 0.01F;
        Marker empty = Markers.EMPTY;

        // The default spec is replaced by one remembered with this threshold
        if (spec == AnimatedFloatState.EmptyState) {
            // Both branches open and close a replace group with different keys, so the group
            // structure stays balanced whichever branch runs. The replacement spec is rebuilt only
            // when the threshold check reports a change or the slot is still empty.
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(1144089983);
            boolean thresholdChanged = impl.changed(0.01F);
            Object remembered = impl.rememberedValue();
            if (thresholdChanged || remembered == empty) {
                remembered = Maths.createSpec(3, threshold);
                impl.updateRememberedValue(remembered);
            }
            SpringSpec defaultSpec = (SpringSpec) remembered;
            impl.end(false);
            spec = defaultSpec;
        } else {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(1144199909);
            impl.end(false);
        }

        Float target = targetValue;
        TwoWayConverter easing = CoroutineUtils.defaultEasing;
        ComposerImpl impl = (ComposerImpl) composer;

        Object remembered = impl.rememberedValue();
        if (remembered == empty) {
            // Starts out holding null, so the final return falls back to the animation's own state
            // until a value is stored here.
            remembered = StateFactory.mutableOf(null);
            impl.updateRememberedValue(remembered);
        }
        ValueState floatState = (MutableValueState) remembered;

        Object rememberedAnimation = impl.rememberedValue();
        if (rememberedAnimation == empty) {
            rememberedAnimation = new AnimatedFloatImpl(target, easing, threshold);
            impl.updateRememberedValue(rememberedAnimation);
        }
        AnimatedFloatImpl animatedFloat = (AnimatedFloatImpl) rememberedAnimation;

        MutableValueState listenerState = StateFactory.rememberUpdated(null, impl);

        if (spec instanceof SpringSpec) {
            SpringSpec floatSpec = (SpringSpec) spec;
            // A spring whose threshold differs, including a null one, is copied with the same
            // damping ratio and stiffness but a 0.01 threshold.
            if (!Intrinsics.areEqual(floatSpec.getVisibilityThreshold(), threshold)) {
                float initial = floatSpec.getDampingRatio();
                spec = new SpringSpec(initial, floatSpec.getStiffness(), threshold);
            }
        }

        MutableValueState specState = StateFactory.rememberUpdated(spec, impl);

        Object rememberedChannel = impl.rememberedValue();
        if (rememberedChannel == empty) {
            rememberedChannel = CoroutineUtils.createChannel(-1, 6, null);
            impl.updateRememberedValue(rememberedChannel);
        }
        Channel channelHandle = (Channel) rememberedChannel;

        // Every composition hands the current target to the channel
        boolean sendChanged = impl.changedInstance(channelHandle) | impl.changedInstance(target);
        Object rememberedSend = impl.rememberedValue();
        if (sendChanged || rememberedSend == empty) {
            // A new task is remembered only when the channel or the boxed target changes, and the
            // remembered task is passed to sideEffect on every composition.
            rememberedSend = new IndexedTask(18, channelHandle, target);
            impl.updateRememberedValue(rememberedSend);
        }
        Effects.sideEffect((SimpleAction) rememberedSend, impl);

        boolean loopChanged = impl.changedInstance(channelHandle) | impl.changedInstance(animatedFloat) | impl.changed(specState) | impl.changed(listenerState);
        Object rememberedLoop = impl.rememberedValue();
        if (loopChanged || rememberedLoop == empty) {
            // Rebuilt when the channel, the animation or either state object changes.
            // launchedEffect receives the channel as its key.
            AnimationLoop loop = new AnimationLoop(channelHandle, animatedFloat, specState, listenerState, null);
            impl.updateRememberedValue(loop);
            rememberedLoop = loop;
        }
        Effects.launchedEffect((BiHandler) rememberedLoop, impl, channelHandle);

        ValueState state = (ValueState) floatState.getValue();
        return state == null ? animatedFloat.valueState : state;
    }
}
