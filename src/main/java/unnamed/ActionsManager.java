package unnamed;

/** The landscape's action list; refresh tells its listeners the availability changed. */
public final class ActionsManager {
    public final EventDispatcher onChange = new EventDispatcher();

    public final void refresh() {
        onChange.dispatch(this);
    }
}
