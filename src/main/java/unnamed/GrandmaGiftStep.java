package unnamed;

import kotlin.Unit;

/**
 * The steps of grandma's gift (GrandmaUnwrapGiftAction) by kind: 0 after her walk to the gift,
 * 1 when "gift/open_phone" starts, 2 when it ends; each does nothing.
 */
public final class GrandmaGiftStep implements ActionHandler {
    public final GrandmaUnwrapGiftAction script;
    public final int kind;

    public GrandmaGiftStep(GrandmaUnwrapGiftAction script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
