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

    /** What the manifest says for one orientation (1 portrait, 2 landscape). */
    public static final class OrientationInfo {
        /** How far, in the landscape's art pixels, the bottom banner may cover the landscape. */
        public float bottomBannerMaxHeightOverlap;

        public final float getBottomBannerMaxHeightOverlap() {
            return bottomBannerMaxHeightOverlap;
        }
    }

    /** The orientations' sections by orientation number; null where the manifest has none. */
    public final OrientationInfo[] orientations = new OrientationInfo[3];

    public final OrientationInfo getOrientationInfo(int orientation) {
        return orientations[orientation];
    }

    /** The copyright bar is drawn over the landscape instead of below it. */
    public boolean toOverlayCopyrightBar;

    public final boolean getToOverlayCopyrightBar() {
        return toOverlayCopyrightBar;
    }
}
