package unnamed;

import java.util.ArrayList;

/** Compose animation's Transition copy: its current state (c), current segment (f) and its animations (i). */
public class AnimationTransition {
    public Object currentState;
    public Object segment;
    public final ArrayList<Object> i = new ArrayList<>();

    public Object c() {
        return currentState;
    }

    public Object f() {
        return segment;
    }
}
