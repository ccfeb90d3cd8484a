/*
 * Mutable record for one fragment entry: the fragment, its index, four animation ids and lifecycle
 * bounds.
 */
package unnamed;

public final class FragmentState {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int index;
    public androidx.fragment.app.Fragment fragment;
    public boolean removing;
    public LifecycleState lastState;
    public LifecycleState maxState;

    public FragmentState(androidx.fragment.app.Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
        this.removing = false;
        // lastState and maxState both start at RESUMED.
        this.maxState = this.lastState = LifecycleState.RESUMED;
    }

    /**
     * The third argument is ignored; this overload differs only in marking the entry as removing.
     */
    public FragmentState(androidx.fragment.app.Fragment fragment, int index, int flag) {
        this.index = index;
        this.fragment = fragment;
        this.removing = true;
        this.maxState = this.lastState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its Java default, including null lifecycle states.
     */
    public FragmentState() {}
}
