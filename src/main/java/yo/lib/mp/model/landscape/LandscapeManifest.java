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

    /** The landscape's kind, such as "picture". */
    public String type;

    /** The American variant of the landscape (its people dress and speak as Americans). */
    public boolean american;

    public String name;
    public final RequireActions requireActions = new RequireActions();
    public final LandscapeViewInfo.Manifest defaultView = new LandscapeViewInfo.Manifest();

    public final LandscapeViewInfo.Manifest getDefaultView() {
        return defaultView;
    }

    public final RequireActions getRequireActions() {
        return requireActions;
    }
}
