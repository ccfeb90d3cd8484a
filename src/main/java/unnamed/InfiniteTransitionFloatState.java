/*
 * Holds one float animation of an infinite transition: its from and to values, a
 * TargetBasedAnimation between them built with the given spec, and a readable state that starts at
 * the from value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;

public final class InfiniteTransitionFloatState implements StateReadable {
    public boolean pending;
    public boolean started;
    public long startTime;
    public final InfiniteTransition owner;
    public Float from;
    public Float to;
    public final ParcelableMutableState state;
    public TargetBasedAnimation animation;

    /**
     * The readable state starts at the from value. getValue returns that state, not the animation.
     */
    public InfiniteTransitionFloatState(InfiniteTransition owner, Float f, Float f2, AnimationSpec floatSpec) {
        TwoWayConverter converter = VectorUtils.FLOAT_CONVERTER;
        this.owner = owner;
        this.from = f;
        this.to = f2;
        this.state = StateFactory.create(f);
        // This uses the fields assigned just above, so from and to must be set before it; the null
        // means no initial velocity vector is given.
        this.animation = new TargetBasedAnimation(floatSpec, converter, this.from, this.to, null);
    }


    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
