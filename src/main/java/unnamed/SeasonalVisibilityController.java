/*
 * Decides whether the snowman and the garlands are shown. It uses the screen's clock, the season,
 * the weather's hemisphere, a user choice and the screen's enabled flag. setUserHidden records the
 * choice and calls updateVisibility. That method recomputes the Logger2 states, writes the
 * screen's snowmanState, and emits on snowmanEvents or garlandEvents only when a visibility flag
 * actually flips. While a recomputation runs, updating is true and setUserHidden does nothing.
 */
package unnamed;

import rs.core.MpLogger;

public final class SeasonalVisibilityController {
    /**
     * When set, both the snowman and the garlands are forced visible, whatever the dates.
     */
    public static boolean debugMode = MpLogger.INSTANCE.getRd();
    public boolean snowmanVisible;
    public boolean garlandsVisible;
    /**
     * While in season, visibility requires this time to have passed.
     */
    public long hideUntil;
    public boolean updating;
    public final ScreenState model;
    public final BooleanSignal snowmanEvents;
    public final BooleanSignal garlandEvents;
    public final Logger2 visibleNow;
    public final Logger2 inSeason;
    public final Logger2 userHidden;
    public final UpdateTimer timer;

    public SeasonalVisibilityController(ScreenState screenState) {
        this.model = screenState;
        this.snowmanEvents = new BooleanSignal(false);
        this.garlandEvents = new BooleanSignal(false);
        Boolean initial;
        this.visibleNow = new Logger2(initial = Boolean.FALSE);
        this.inSeason = new Logger2(initial);
        this.userHidden = new Logger2(initial);
        this.timer = new UpdateTimer(this, 11);
    }

    public final void setUserHidden(boolean z) {
        if (!this.updating) {
            // A true argument leads to visibility in both branches. In season it sets hideUntil to
            // 0. Out of season it is stored in userHidden, which then drives visibility directly.
            if ((Boolean) this.inSeason.value) {
                // hidden means hidden until a point far in the future
                this.hideUntil = z ? 0L : TimeUtils.now() + 155520000000L;
            } else {
                this.userHidden.set(z);
            }
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        ScreenState screenState = this.model;
        Logger2 snowmanState = screenState.snowmanState;
        SceneContext info = screenState.info;
        // Without weather nothing is recomputed, and updating stays false.
        if (info.source.getWeather() == null) {
            return;
        }
        boolean garlands = true;
        this.updating = true;
        boolean isEnabled = screenState.enabled;
        long now = screenState.clock.now();
        // The garland end date is thirdDate, or fourthDate in the northern hemisphere.
        long garlandEnd = PromoDates.thirdDate;
        WeatherState weather = info.source.getWeather();
        if (weather != null) {
            if (weather.isNorthern()) {
                garlandEnd = PromoDates.fourthDate;
            }
            // The compare results are read as on-or-after (>= 0) and on-or-before (<= 0), so the
            // season runs from firstDate through secondDate inclusive.
            boolean started = TimeUtils.compare(now, PromoDates.firstDate, false) >= 0;
            boolean beforeEnd = TimeUtils.compare(now, PromoDates.secondDate, false) <= 0;
            boolean beforeGarlandEnd = TimeUtils.compare(now, garlandEnd, false) <= 0;
            boolean beforeSnowmanEnd = TimeUtils.compare(now, PromoDates.earliestDate, false) <= 0;
            boolean isWinter = Preconditions.areEqual(info.season.getName(), "winter");
            Boolean inSeasonNow = started && beforeEnd;
            Logger2 inSeason = this.inSeason;
            inSeason.set(inSeasonNow);
            boolean seasonActive = (Boolean) inSeason.value;
            Logger2 userHidden = this.userHidden;
            // True in season once hideUntil has passed, and true out of season when userHidden is
            // true.
            Boolean visible = seasonActive && (TimeUtils.isPast(this.hideUntil) || this.hideUntil - TimeUtils.now() <= 0L)
                    || !(Boolean) inSeason.value && (Boolean) userHidden.value;
            this.visibleNow.set(visible);
            snowmanState.set(((Boolean) inSeason.value).booleanValue()
                    ? TimeUtils.isPast(this.hideUntil) || this.hideUntil - TimeUtils.now() <= 0L
                    : ((Boolean) userHidden.value).booleanValue());
            boolean snowman;
            // The snowman shows when the screen is enabled, the season is named "winter", and
            // either the season has started or now is not past earliestDate. It also shows
            // whenever the snowmanState just written is true.
            if (isEnabled && isWinter && (started || beforeSnowmanEnd) || (Boolean) snowmanState.value) {
                snowman = true;
            } else {
                snowman = false;
            }
            if (debugMode) {
                snowman = true;
            }
            if (this.snowmanVisible != snowman) {
                this.snowmanVisible = snowman;
                this.snowmanEvents.emit(new EventData("snowmanVisibleChange"));
            }
            // Garlands need the screen enabled plus one of these: the season has started, now is
            // not past the garland end date, or snowmanState is true.
            boolean garlandsNow = isEnabled && (started || beforeGarlandEnd || (Boolean) snowmanState.value);
            if (!debugMode) {
                garlands = garlandsNow;
            }
            if (this.garlandsVisible != garlands) {
                this.garlandsVisible = garlands;
                this.garlandEvents.emit(new EventData("garlandsVisibleChange"));
            }
            this.updating = false;
            return;
        }
        Errors.error("Required value was null.");
    }
}
