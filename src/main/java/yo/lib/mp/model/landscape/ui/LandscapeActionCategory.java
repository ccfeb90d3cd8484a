/*
 * Pairs a category id with the actions listed under it. The array is stored as passed, not copied,
 * so later changes to it show through getActions.
 */
package yo.lib.mp.model.landscape.ui;

/** A category of the landscape manifest's actions. */
public final class LandscapeActionCategory {
    public final String id;
    public final LandscapeAction[] actions;

    public LandscapeActionCategory(String id, LandscapeAction[] actions) {
        this.id = id;
        this.actions = actions;
    }

    public final String getId() {
        return id;
    }

    public final LandscapeAction[] getActions() {
        return actions;
    }
}
