/*
 * Action callback that marks the given Rectangle dirty when invoked. The stored state picks a
 * switch branch, but every branch, including the default, sets dirty to true, ignores the argument
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetter implements ActionHandler {
    public final int field;
    public final Rectangle frame;

    public FlagSetter(Rectangle frame, int state) {
        this.field = state;
        this.frame = frame;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.field;
        Unit unit = Unit.INSTANCE;
        Rectangle target = this.frame;
        switch (mode) {
            case 0:
                target.dirty = true;
                return unit;
            case 1:
                target.dirty = true;
                return unit;
            case 2:
                target.dirty = true;
                return unit;
            default:
                target.dirty = true;
                return unit;
        }
    }
}
