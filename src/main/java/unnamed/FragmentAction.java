package unnamed;

/** A fragment's reaction by kind: 3 the browse screen's dialog was cancelled, so it forgets it. */
public final class FragmentAction implements ActionHandler {
    public final Object owner;
    public final int kind;

    public FragmentAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 3) {
            ((LandscapeOrganizerBrowseFragment) owner).dialog = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
