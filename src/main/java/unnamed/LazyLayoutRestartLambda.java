/*
 * Stores the arguments of a composable render call so it can be called again: invoke, given a
 * Composer, calls ShortConverter.renderGrid when variant is 0 or JsonUtils.renderItems when it is
 * 1, passing every stored field in that callee's order. The two constructors differ only in which
 * spec they store in content and which variant they set, and all fields are final.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments for one of two render calls. Variant 1 renders items, and any other variant
 * renders a grid.
 */
public final class LazyLayoutRestartLambda implements Function2
{
    public final SceneRef policy;
    public final PaddingSpec paddingValues;
    public final Modifier modifier;
    public final ScrollSpec scrollState;
    public final Arrangement.Vertical verticalArrangement;
    public final boolean enabled;
    public final Arrangement.Horizontal horizontalArrangement;
    /**
     * Holds a GridSpec when variant is 0 and an ItemSpec when it is 1; each constructor sets both
     * together, so the cast invoke makes by variant matches.
     */
    public final Object content;
    public final ColorSpec colors;
    public final int changed;
    public final int defaultFlags;
    public final ActionHandler keyboardOptions;
    /**
     * Selects the branch in invoke: the ItemSpec constructor sets 1, and the GridSpec constructor
     * sets 0, which the switch reaches through its default case.
     */
    public final int variant;
    
    /**
     * Parameters come in the same order renderItems takes them, so invoke forwards them in the
     * same positions.
     */
    public LazyLayoutRestartLambda(final Modifier modifier, final SceneRef policy, final ItemSpec itemSpec, final ScrollSpec scrollState, final PaddingSpec paddingValues, final boolean enabled, final ColorSpec colors, final Arrangement.Vertical verticalArrangement, final Arrangement.Horizontal horizontalArrangement, final ActionHandler keyboardOptions, final int changed, final int defaultFlags) {
        // Variant 1 takes the ItemSpec as its third argument. Variant 0 takes the GridSpec first;
        // both end up in content.
        this.variant = 1;
        this.modifier = modifier;
        this.policy = policy;
        this.content = itemSpec;
        this.scrollState = scrollState;
        this.paddingValues = paddingValues;
        this.enabled = enabled;
        this.colors = colors;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.keyboardOptions = keyboardOptions;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Parameters follow ShortConverter.renderGrid's order: the spec first, and both arrangements
     * before paddingValues, unlike the items constructor.
     */
    public LazyLayoutRestartLambda(final GridSpec gridSpec, final Modifier modifier, final SceneRef policy, final ScrollSpec scrollState, final Arrangement.Vertical verticalArrangement, final Arrangement.Horizontal horizontalArrangement, final PaddingSpec paddingValues, final boolean enabled, final ColorSpec colors, final ActionHandler keyboardOptions, final int changed, final int defaultFlags) {
        this.variant = 0;
        this.content = gridSpec;
        this.modifier = modifier;
        this.policy = policy;
        this.scrollState = scrollState;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.paddingValues = paddingValues;
        this.enabled = enabled;
        this.colors = colors;
        this.keyboardOptions = keyboardOptions;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a Composer and o2 a Number. Otherwise the casts throw ClassCastException.
        final int variant = this.variant;
        // Both branches return Unit.INSTANCE, the value a Kotlin Function2 returning Unit must
        // give.
        Unit result = Unit.INSTANCE;
        final int defaultFlags = this.defaultFlags;
        final int changed = this.changed;
        final Object content = this.content;
        // Only 1 picks items; 0 and any other value fall to the grid branch, whose cast then
        // requires content to be a GridSpec.
        switch (variant) {
            default: {
                final GridSpec gridSpec = (GridSpec)content;
                // In both calls the Composer comes right after the stored values, ahead of the two
                // normalized flag words.
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // The lowest bit of changed is set before normalizing; for example, changed 6
                // becomes 7. defaultFlags is normalized as is.
                ShortConverter.renderGrid(gridSpec, this.modifier, this.policy, this.scrollState, this.verticalArrangement, this.horizontalArrangement, this.paddingValues, this.enabled, this.colors, this.keyboardOptions, composer, EasingFunction.normalizeFlags(changed | 0x1), EasingFunction.normalizeFlags(defaultFlags));
                return result;
            }
            case 1: {
                final ItemSpec itemSpec = (ItemSpec)content;
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                // renderItems takes modifier and policy before the ItemSpec. The grid call takes
                // the spec first.
                JsonUtils.renderItems(this.modifier, this.policy, itemSpec, this.scrollState, this.paddingValues, this.enabled, this.colors, this.verticalArrangement, this.horizontalArrangement, this.keyboardOptions, composer2, EasingFunction.normalizeFlags(changed | 0x1), EasingFunction.normalizeFlags(defaultFlags));
                return result;
            }
        }
    }
}
