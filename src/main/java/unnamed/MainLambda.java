package unnamed;

import kotlin.Unit;

/** The main controller's callbacks by kind: 9, the current weather settings window closed (TaskSwitch case 20). */
public final class MainLambda implements ActionHandler {
    public final MainController main;
    public final int kind;

    public MainLambda(MainController main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 9) {
            main.afterNativeWindowClose();
        }
        return Unit.INSTANCE;
    }
}
