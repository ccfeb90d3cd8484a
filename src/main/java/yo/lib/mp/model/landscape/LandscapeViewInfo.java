package yo.lib.mp.model.landscape;

/**
 * One view of a landscape (the day view, or the night view with id ID_NIGHT): its manifest
 * (water, horizon, entrance mode) and its water.
 */
public final class LandscapeViewInfo {
    public static final String ID_NIGHT = "night";

    /** What the landscape's manifest says about this view. */
    public static final class Manifest {
        public WaterConfig water;
        public float horizonLevel;
        public int entranceMode;
        /** Manifest level at which the landscape meets the hud; -1 none. */
        public int hudConflictLevel = -1;
        /** Whether the sky mask is still the automatic one (no brush stroke changed it). */
        public boolean wasSkyAutoMasked;
        /** Who took the view's photo (a photo landscape), else null. */
        public String photoAuthor;
        /** The page of the photo's author (shown with the author's name). */
        public String photoUrl;

        public void setWasSkyAutoMasked(boolean value) {
            wasSkyAutoMasked = value;
        }

        public int getHudConflictLevel() {
            return hudConflictLevel;
        }

        public WaterConfig getWater() {
            return water;
        }

        public float getHorizonLevel() {
            return horizonLevel;
        }

        public int getEntranceMode() {
            return entranceMode;
        }
    }

    public final String id;
    public final Manifest manifest = new Manifest();
    public WaterInfo water;

    public LandscapeViewInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Manifest getManifest() {
        return manifest;
    }

    public WaterInfo getWater() {
        return water;
    }

    public boolean isNight() {
        return ID_NIGHT.equals(id);
    }

    /** A view orientation's stored transform (1 portrait, 2 landscape). */
    public static final class OrientationInfo {
        public LandscapeTransform transform;
    }

    public final OrientationInfo[] orientations = {new OrientationInfo(), new OrientationInfo(), new OrientationInfo()};

    public final OrientationInfo getOrientationInfo(int orientation) {
        return orientations[orientation];
    }

    /** Whether the view shows its title on the stage, and that title (null: none; TaskSwitch case 18). */
    public boolean showTitle;
    public String glTitle;

    public final boolean getShowTitle() {
        return showTitle;
    }

    public final String getGlTitle() {
        return glTitle;
    }
}
