package unnamed;

import kotlin.jvm.functions.Function3;

public final class ArenaRenderFunction extends rh2 implements Function3 {
  public final ActionHandler predicate;
  public final StateHolder scope;

  public ArenaRenderFunction(ActionHandler actionHandler, StateHolder stateHolder) {
    super(3);
    this.predicate = actionHandler;
    this.scope = stateHolder;
  }

  @Override
  public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
    // A zero size still places the measured placeable.
    a43 measureScope = (a43) scopeArg;
    long size;
    es3 placeable = ((u33) measurableArg).o(((en0) constraintsArg).a);
    // While looking ahead, report a zero size unless the predicate accepts the current state
    if (measureScope.D() && !((Boolean) this.predicate.invoke(this.scope.state.getValue())).booleanValue()) {
      size = 0;
    } else {
      // Width goes in the high 32 bits and height in the low 32. For example, 3x5 packs to
      // (3<<32)|5.
      size = ((long) placeable.a << 32) | (placeable.b & 4294967295L);
    }
    int width = (int) (size >> 32);
    return measureScope.r(width, (int) (size & 4294967295L), z91.a, new DispatchFunction(placeable, 1));
  }
}
