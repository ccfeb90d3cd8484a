/*
 * Composable lambda that emits one layout node. It builds a modifier chain from the captured
 * colour, alpha, elevation, style, shape and click handler, then creates or reuses a node and
 * writes its measure policy, locals, hash and modifier. Finally it runs content inside that node.
 * All inputs are captured at construction, and invoke only reads them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda extends LambdaBase implements TwoArgFunction {

    public final Modifier modifier;

    public final ContentStyle style;

    /**
     * Combined with alpha by ContentUtils.resolveColor before styling.
     */
    public final long tint;

    public final float alpha;

    public final ContentShape shape;

    public final boolean enabled;

    public final ObjectSupplier onClick;

    /**
     * Given in density units and converted to pixels with the composition's current density before
     * it reaches applyStyle.
     */
    public final float elevation;

    public final ContentSlot content;

    public ContentLambda(Modifier modifier, ContentStyle style, long tint, float alpha, ContentShape shape, boolean enabled, ObjectSupplier onClick, float elevation, ContentSlot content) {
        super(2);
        this.modifier = modifier;
        this.style = style;
        this.tint = tint;
        this.alpha = alpha;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        RuntimeComposer skipping;

        // The low two bits of the changed flags equal 2 when the caller reports no changed inputs;
        // only then, and only if the composer is skipping, is the whole group reused untouched.
        if ((((Number) p2).intValue() & 3) == 2 && (skipping = (RuntimeComposer) composer).isSkipping()) {
            skipping.skipToGroupEnd();
        }
        else {

            final LocalKey defaults = ContentDefaults.DEFAULT;

            final Modifier nodeWrapper = modifier.then(EmptyModifier.INSTANCE);
            final long nodeWrapperColor = ContentUtils.resolveColor(tint, alpha, composer);
            final LocalKey local = LocalHolder.density;
            final RuntimeComposer composerImpl = (RuntimeComposer) composer;
            final PixelDensity density = (PixelDensity) composerImpl.consume(local);
            // Density is read from the composition on every invocation, so the pixel elevation
            // follows the current density.
            final float pixelsPerDensity = density.toPx(elevation);
            final Modifier modifiedNodeWrapper = ContentUtils.applyStyle(nodeWrapper, style, nodeWrapperColor, pixelsPerDensity);

            final Holder holder = ContentHelpers.createHolder(0, composerImpl, 7);
            final Modifier box = Preconditions.createBox(modifiedNodeWrapper, shape, holder, enabled, null, onClick, 24);
            final LayoutPolicy boxMeasurePolicy = BoxUtils.boxMeasure(ColorTransformUtil.alignment, true);

            final int pos = Preconditions.currentCompositeKeyHash(composerImpl);
            final LocalValues currentLocals = composerImpl.currentCompositionLocalMap();
            final Modifier resolved = ComposedModifiers.materialize(composerImpl, box);

            UiNode.companion.getClass();
            final NodeFactory factory = ComposeNode.factory;
            composerImpl.startNode();

            // A fresh node is built only while inserting; on recomposition the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            }
            else {
                composerImpl.useNode();
            }

            StateFactory.set(ComposeNode.setMeasurePolicy, composerImpl, boxMeasurePolicy);

            StateFactory.set(ComposeNode.setLocals, composerImpl, currentLocals);

            final ReconcileBlock compareBlock = ComposeNode.setHash;
            // The hash is rewritten only when inserting or when the remembered slot value differs.
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.nextSlot(), pos)) {
                ComposerUtils.updateHash(pos, composerImpl, pos, compareBlock);
            }

            StateFactory.set(ComposeNode.setModifier, composerImpl, resolved);

            // Content runs between startNode and endNode, so whatever it emits becomes children of
            // this node.
            content.invoke(composerImpl, 0);
            composerImpl.endNode(true);

        }

        return NoResult.INSTANCE;
    }
}
