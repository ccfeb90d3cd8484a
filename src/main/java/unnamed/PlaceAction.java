package unnamed;

import kotlin.Unit;

/** The placement of a measured child, kind 6: at 0,0 of its parent (PainterModifier's). */
public final class PlaceAction implements ActionHandler {
    public final PlacedItem item;
    public final int kind;

    public PlaceAction(PlacedItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        item.x = 0;
        item.y = 0;
        return Unit.INSTANCE;
    }
}
