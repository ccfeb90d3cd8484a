/*
 * Places its layout item at offset (0, 0) in the LayoutScope it is invoked with, choosing the
 * placement call by its type code.
 */
package unnamed;

public final class DispatchFunction extends LambdaBase implements ActionHandler {
    public final LayoutItem target;
    public final int type;

    public DispatchFunction(LayoutItem target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Types 3 and 6 use placeRelative, types 0, 1, 2, 4 and 5 use place, and any other value, e.g.
     * 7 or -1, uses placeWithLayer. Every branch returns UnitValue.INSTANCE. An argument that is
     * not a LayoutScope makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        LayoutScope accept = (LayoutScope) o;
        int i = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        LayoutItem target = this.target;
        switch (i) {
            case 0:
                LayoutScope.place(accept, target, 0, 0);
                return unit;
            case 1:
                LayoutScope.place(accept, target, 0, 0);
                return unit;
            case 2:
                LayoutScope.place(accept, target, 0, 0);
                return unit;
            case 3:
                LayoutScope.placeRelative(accept, target, 0, 0);
                return unit;
            case 4:
                LayoutScope.place(accept, target, 0, 0);
                return unit;
            case 5:
                LayoutScope.place(accept, target, 0, 0);
                return unit;
            case 6:
                LayoutScope.placeRelative(accept, target, 0, 0);
                return unit;
            default:
                LayoutScope.placeWithLayer(accept, target, 0, 0);
                return unit;
        }
    }
}
