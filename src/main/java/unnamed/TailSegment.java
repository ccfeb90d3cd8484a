/*
 * Tracks whether the element is currently attached through the attach and detach callbacks, and
 * prints as the fixed marker "<tail>".
 */
package unnamed;

public final class TailSegment extends ElementState {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
