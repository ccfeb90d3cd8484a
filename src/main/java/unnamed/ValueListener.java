package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Change handlers of observable values, by kind. 10: a TexturedSprite's texture; the sprite reads
 * it when it is drawn or measured, so a change needs no action.
 */
public final class ValueListener implements Function1<Object, Object> {
    public final int kind;
    public Object target;

    public ValueListener(int kind) {
        this.kind = kind;
    }

    public ValueListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                Container floating = new Container();
                ((BaseLandscapeScreen) target).addChild(floating);
                return floating;
            case 1:
                ((BaseLandscapeScreen) target).setContentAlpha(((Number) value).floatValue());
                break;
            case 2:
                ((BaseLandscapeScreen) target).setSeason(((Number) value).intValue());
                break;
            case 3:
                DebugPanelController debug = ((BaseLandscapeScreen) target).getDebugPanelController();
                debug.setVisible(!debug.visible);
                break;
            case 10:
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
