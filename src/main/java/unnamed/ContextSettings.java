package unnamed;

/** The landscape's settings as its context sees them. */
public final class ContextSettings {
    /** The season setting: the id of the season the context shows. */
    public static final class SeasonSettings {
        public final ScreenState context;

        public SeasonSettings(ScreenState context) {
            this.context = context;
        }

        public final String getSeasonId() {
            return context.model.season.getId();
        }
    }

    public final SeasonSettings seasonSettings;
    public final BooleanSetting treeVisible = new BooleanSetting(true);

    public boolean available = true;

    public boolean isAvailable() {
        return available;
    }

    /** Whether the landscape's visitors and holiday events may play (on unless turned off). */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public ContextSettings(ScreenState context) {
        this.seasonSettings = new SeasonSettings(context);
    }
}
