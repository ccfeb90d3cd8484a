package unnamed;

import kotlin.Unit;
import yo.lib.mp.model.YoModel;

/** Work done on the main thread. Kind 6 stores the unit system held by ref as the "units" setting. */
public final class MainThreadAction implements ObjectSupplier {
    public final int kind;
    public final ObjectHolder ref;
    public final Object target;

    public MainThreadAction(int kind, ObjectHolder ref, Object target) {
        this.kind = kind;
        this.ref = ref;
        this.target = target;
    }

    @Override
    public Object invoke() {
        YoModel.settings.setString("units", (String) ref.element);
        return Unit.INSTANCE;
    }
}
