/*
 * Four touch dispatchers of a scene root, all built with false: one for every touch and one each
 * for begin, move and end.
 */
package unnamed;

/** Touch signals of a scene root. */
public class RootSignals {
    public final EventDispatcher touchSignal = new EventDispatcher(false);
    public final EventDispatcher touchBeginSignal = new EventDispatcher(false);
    public final EventDispatcher touchMoveSignal = new EventDispatcher(false);
    public final EventDispatcher touchEndSignal = new EventDispatcher(false);
}
