/*
 * Keeps an active flag that is true only while the context model has flag 1 and the context has
 * started.
 */
package unnamed;

public final class VisibilityTracker extends LandscapePart {
    public boolean active;

    public VisibilityTracker(String str, int i) {
        super(str, i);
    }

    public final void refresh() {
        LandscapeContext context = getContext2();
        boolean z = true;
        if (!context.model.flags.has(1) || !context.started) {
            z = false;
        }
        if (this.active != z) {
            this.active = z;
        }
    }

    @Override // unnamed.LandscapePart
    public final void onAttach() {
        refresh();
    }

    @Override // unnamed.LandscapePart
    public final void onContextChanged(ContextDelta lifecycleEvent) {
        // Context changes that neither attach nor change flags skip the refresh.
        if (lifecycleEvent.attached || lifecycleEvent.flagsChanged) {
            refresh();
        }
    }

    @Override // unnamed.LandscapePart
    public final void onDetach() {
        // Detaching always leaves active false.
        if (this.active) {
            this.active = false;
        }
    }
}
