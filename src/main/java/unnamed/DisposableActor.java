package unnamed;

/**
 * A display container acting on its own, facing a direction (1 left, 2 right: the art is flipped
 * for 1); onDisposed is dispatched with it when it is disposed.
 */
public class DisposableActor extends DisplayContainer {
    public final Signal onDisposed = new Signal(false);
    public int direction = 2;

    public final void setDirection(int direction) {
        this.direction = direction;
        setScaleX(direction == 1 ? -Math.abs(getScaleX()) : Math.abs(getScaleX()));
    }

    @Override
    public void doDispose() {
        super.doDispose();
        onDisposed.dispatch(this);
    }
}
