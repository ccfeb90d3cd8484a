/*
 * Adapts one of three ActionHost methods to ObjectSupplier. Index 0 runs runFirstAction, 1 runs
 * runSecondAction and any other value runs runOtherAction, and invoke always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionInvoker implements ObjectSupplier {
    public final int index;
    public final ActionHost target;

    public ActionInvoker(ActionHost host, int index) {
        this.index = index;
        this.target = host;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ActionHost host = this.target;
        switch (this.index) {
            case 0:
                host.runFirstAction();
                break;
            case 1:
                host.runSecondAction();
                break;
            default:
                host.runOtherAction();
                break;
        }
        return unit;
    }
}
