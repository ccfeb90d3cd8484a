/*
 * Bundles a StateHolder with three SlotHandle objects, each given this holder and its own int tag.
 * It also holds a layout state that stays null until it is assigned from outside.
 */
package unnamed;

public final class SubcomposeStateHolder {
    public SubcomposeLayoutState layoutState;
    public final StateHolder state;
    public final SlotHandle slotA;
    public final SlotHandle slotB;
    public final SlotHandle slotC;

    public SubcomposeStateHolder(StateHolder state) {
        this.state = state;
        this.slotA = new SlotHandle(this, 2);
        this.slotB = new SlotHandle(this, 0);
        this.slotC = new SlotHandle(this, 1);
    }

    public final SubcomposeLayoutState requireLayoutState() {
        SubcomposeLayoutState subcomposeLayoutState = this.layoutState;
        if (subcomposeLayoutState != null) {
            return subcomposeLayoutState;
        }
        // While no layout state is attached, Errors.fail is called, and null is returned if that
        // call returns.
        Errors.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
