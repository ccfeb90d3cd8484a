/*
 * Carries a three-argument function into a LayoutMeasureModifier. createNode builds a new modifier
 * holding the function, and updateNode puts it into an existing one. Two nodes are equal only when
 * they hold the very same function object.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final class Function3Node extends ElementBase {
    public final Function3 function;

    public Function3Node(Function3 function3) {
        this.function = function3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Function3Node) {
            // Compares references, not equals(), so equal but distinct function objects give
            // unequal nodes.
            return this.function == ((Function3Node) obj).function;
        }
        return false;
    }

    @Override // unnamed.ElementBase
    public final ElementState createNode() {
        LayoutMeasureModifier layoutMeasureModifier = new LayoutMeasureModifier();
        layoutMeasureModifier.measureBlock = this.function;
        return layoutMeasureModifier;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    /**
     * Casts without a check: y must be a LayoutMeasureModifier, such as one made by createNode.
     */
    @Override // unnamed.ElementBase
    public final void updateNode(ElementState y) {
        ((LayoutMeasureModifier) y).measureBlock = this.function;
    }
}
