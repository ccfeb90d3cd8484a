package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that stores its argument in a holder. Mode 0 always continues;
 * other modes keep the first active node and stop.
 */
public final class AssignCallback extends LambdaBase implements Function1 {

	public final int mode;
	public final ObjectHolder target;

	public AssignCallback(ObjectHolder target, int mode) {
		super(1);
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (mode) {
			case 0:
				// obj must be a Target here; any other type throws ClassCastException.
				target.element = (Target) obj;
				return Boolean.TRUE;
			default:
				Node node = (Node) obj;
				// obj must be a BasicNode. Returning false stops the walk at the first active
				// node.
				if (((BasicNode) node).state.active) {
					target.element = node;
					return false;
				}
				return true;
		}
	}
}
