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

    /** The ids of the landscape's views besides the default one ("night": LandscapeViewInfo.ID_NIGHT). */
    public final java.util.Set<String> viewIds = new java.util.HashSet<>();

    public final boolean hasView(String id) {
        return viewIds.contains(id);
    }

    public final RequireActions getRequireActions() {
        return requireActions;
    }

    /** What the manifest says for one orientation (1 portrait, 2 landscape). */
    public static final class OrientationInfo {
        /** How far, in the landscape's art pixels, the bottom banner may cover the landscape. */
        public float bottomBannerMaxHeightOverlap;
        /** The transform the landscape editor set for this orientation (EditLandscapeController.editTransform). */
        public LandscapeTransform transform;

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

    /**
     * The manifest that ships with the app for a landscape id (landscape/ID/manifest.json among the
     * app's resources): its name and its action categories, each action knowing its category;
     * null when the app ships none for the id.
     */
    public static LandscapeManifest readBundled(String landscapeId) {
        java.io.InputStream in = LandscapeManifest.class.getClassLoader().getResourceAsStream("landscape/" + landscapeId + "/manifest.json");
        if (in == null) {
            return null;
        }
        String text;
        try (java.io.InputStream stream = in) {
            text = new String(stream.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Landscape manifest unreadable, id=" + landscapeId, e);
        }
        kotlinx.serialization.json.JsonElement json = unnamed.JsonUtils.parse(text);
        LandscapeManifest manifest = new LandscapeManifest();
        manifest.name = unnamed.JsonUtils.getString(json, "name");
        kotlinx.serialization.json.JsonArray categories = unnamed.JsonUtils.getArray(unnamed.JsonUtils.readElement(json, "requireActions"), "categories");
        java.util.ArrayList<LandscapeActionCategory> read = new java.util.ArrayList<>();
        if (categories != null) {
            for (kotlinx.serialization.json.JsonElement category : categories) {
                kotlinx.serialization.json.JsonArray ids = unnamed.JsonUtils.getArray(category, "actions");
                yo.lib.mp.model.landscape.ui.LandscapeAction[] actions = new yo.lib.mp.model.landscape.ui.LandscapeAction[ids.size()];
                for (int i = 0; i < actions.length; i++) {
                    actions[i] = new yo.lib.mp.model.landscape.ui.LandscapeAction(((kotlinx.serialization.json.JsonPrimitive) ids.get(i)).getContent());
                }
                LandscapeActionCategory actionCategory = new LandscapeActionCategory(unnamed.JsonUtils.getString(category, "id"), actions);
                for (yo.lib.mp.model.landscape.ui.LandscapeAction action : actions) {
                    action.category = actionCategory;
                }
                read.add(actionCategory);
            }
        }
        manifest.requireActions.categories = read.toArray(new LandscapeActionCategory[0]);
        return manifest;
    }
}
