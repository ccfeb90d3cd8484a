package yo.lib.mp.model.landscape;

import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

/** The landscape's manifest: the actions it requires, by category. */
public final class LandscapeManifest {
    /** The manifest's "require actions" section. */
    public static final class RequireActions {
        public LandscapeActionCategory[] categories = new LandscapeActionCategory[0];

        public final LandscapeActionCategory[] getCategories() {
            return categories;
        }
    }

    public final RequireActions requireActions = new RequireActions();

    public final RequireActions getRequireActions() {
        return requireActions;
    }
}
