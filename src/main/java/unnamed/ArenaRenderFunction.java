/*
 * Measures one child against the incoming constraints and places it at its measured size. During a
 * lookahead pass it reports a zero size instead whenever the predicate rejects the holder's
 * current state value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ArenaRenderFunction extends LambdaBase implements Function3 {
  public final ActionHandler predicate;
  public final StateHolder scope;

  public ArenaRenderFunction(ActionHandler actionHandler, StateHolder stateHolder) {
    super(3);
    this.predicate = actionHandler;
    this.scope = stateHolder;
  }

  @Override
  public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
    LayoutScope measureScope = (LayoutScope) scopeArg;
    long size;
    LayoutItem placeable = ((Measurable) measurableArg).measure(((Constraints) constraintsArg).value);
    // While looking ahead, report a zero size unless the predicate accepts the current state
    if (measureScope.isLookingAhead() && !((Boolean) this.predicate.invoke(this.scope.state.getValue())).booleanValue()) {
      size = 0;
    } else {
      // Width goes in the high 32 bits and height in the low 32 bits, so width 10 and height 20
      // pack as (10 << 32) | 20, and the next lines split them back out.
      size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
    }
    int width = (int) (size >> 32);
    return measureScope.layout(width, (int) (size & 4294967295L), NoAlignmentLines.instance, new DispatchFunction(placeable, 1));
  }
}
