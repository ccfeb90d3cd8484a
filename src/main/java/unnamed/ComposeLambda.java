/*
 * Packages the arguments of one composable call so it can be run again later as a two-argument
 * function that takes a Composer and a change mask. The constructor stores every argument except
 * changed in final fields. invoke casts the first argument to Composer and reads the second as a
 * Number without using it. It then gets fresh flags from EasingFunction.updateFlags and passes all
 * stored fields, with those flags, to ComposeContent.draw.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda extends FunctionBase implements Function2 {

    public final HeaderContent header;
    public final CoroutineScopeReceiver content;
    public final ObjectSupplier layoutParams;
    public final ActionHandler alignment;
    public final Modifier modifier;
    public final ShapeSpec shape;
    public final float weight;
    public final ColorSpec colors;
    public final long startPadding;
    public final long endPadding;
    public final float elevation;
    public final Function2 leading;
    public final Function2 trailing;
    public final ExtraSpec extra;

    public ComposeLambda(
            HeaderContent header,
                            CoroutineScopeReceiver content,
                            ObjectSupplier layoutParams,
                            ActionHandler alignment,
                            Modifier modifier,
                            ShapeSpec shape,
                            float weight,
                            ColorSpec colors,
                            long startPadding,
                            long endPadding,
                            float elevation,
                            Function2 leading,
                            Function2 trailing,
                            ExtraSpec extra,
                            int changed) {

        // Arity 2 matches invoke's two parameters, the composer and the change mask; the
        // constructor's changed argument is not stored.
        super(2);
        this.header = header;
        this.content = content;
        this.layoutParams = layoutParams;
        this.alignment = alignment;
        this.modifier = modifier;
        this.shape = shape;
        this.weight = weight;
        this.colors = colors;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.elevation = elevation;
        this.leading = leading;
        this.trailing = trailing;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = EasingFunction.updateFlags(71);
        ComposeContent.draw(this.header, this.content, this.layoutParams, this.alignment, this.modifier,
                this.shape, this.weight, this.colors,
                this.startPadding, this.endPadding, this.elevation, this.leading, this.trailing,
                this.extra, composer, flags);

        // The only effect of the call is the draw, so it returns Unit.
        return Unit.INSTANCE;
    }

}
