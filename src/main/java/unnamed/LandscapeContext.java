package unnamed;

import rs.core.event.DeltaEvent;

/**
 * The values a landscape shows: time of day and date (timeModel, dayCycle), the app model
 * (season, weather, locale, flags), wind, light, sky and water, the Christmas decorations and the
 * special event. Setters mark what changed in a pending ContextDelta; apply() dispatches it once
 * on onChange as a DeltaEvent, which the landscape passes to its attached parts. invalidate()
 * marks everything, so the next apply() sends a delta with all set.
 */
public class LandscapeContext extends ScreenState {
    /** Day and night of the shown moment, from the time model. */
    public static final class DayCycle {
        public final TimeModel timeModel;

        public DayCycle(TimeModel timeModel) {
            this.timeModel = timeModel;
        }

        /** Night while the local hour is before 6 or from 21 on. */
        public final boolean isNight() {
            float hour = timeModel.getLocalHour();
            return hour < 6.0F || hour >= 21.0F;
        }
    }

    /** Christmas decorations of the landscape; onVisibleChange gets the new visibility. */
    public static final class Christmas {
        public final BooleanSignal onVisibleChange = new BooleanSignal(false);
        public boolean visible;

        public final void setVisible(boolean visible) {
            if (this.visible == visible) {
                return;
            }
            this.visible = visible;
            onVisibleChange.dispatch(visible);
        }
    }

    /** A special event (a holiday show) the landscape plays while active. */
    public static final class SpecialEvent {
        public boolean active;
    }

    /** The screen the landscape is shown on: its width in pixels. */
    public static final class Screen extends LandscapeScreen {
        public float width;
    }

    /** The egg hunt of the landscape: its eggs by id, made on first ask. */
    public final class EggHunt {
        public final java.util.HashMap<Integer, yo.lib.mp.model.landscape.eggHunt.Egg> eggs = new java.util.HashMap<>();

        public final yo.lib.mp.model.landscape.eggHunt.Egg getEgg(int id) {
            yo.lib.mp.model.landscape.eggHunt.Egg egg = eggs.get(id);
            if (egg == null) {
                egg = new yo.lib.mp.model.landscape.eggHunt.Egg(id, model.getName());
                eggs.put(id, egg);
            }
            return egg;
        }
    }

    /** What the landscape's controls show: the action being played (a (category, action) id pair), null for none. */
    public static final class Ui {
        public final ObservableValue<Object> currentAction = new ObservableValue<>(null);
    }

    public final Ui ui = new Ui();
    public final Screen screen = new Screen();
    public final EggHunt eggHunt = new EggHunt();

    public final EventDispatcher onChange = new EventDispatcher();
    public final BooleanSignal onTreeVisibleChange = new BooleanSignal(false);
    /** Whether the optional actions (tree, swings, pullups) are offered. */
    public final ObservableProperty options = new ObservableProperty(Boolean.TRUE, null);
    public final ContextPersistence persistence = new ContextPersistence();
    public final ContextSettings settings = new ContextSettings(this);
    public final TimeModel timeModel;
    public final DayCycle dayCycle;
    public final WeatherInfo weatherInfo;
    public final Christmas christmas = new Christmas();
    public final SpecialEvent specialEvent = new SpecialEvent();
    /**
     * Whether the shown moment's local date lies around Halloween (October 25 to November 1); set
     * by the time model on each change of the shown day, listeners are told the new value.
     */
    public final DebugFlags.Flag halloween = new DebugFlags.Flag();
    /** The same flag, as MomentTickController listens to its changes. */
    public final DebugFlags.Flag halloweenChange = halloween;
    /** The shown moment (the time model); its onChange tells each change of it. */
    public final TimeModel moment;
    /** Told the name of a character ("cat", "dog") when it is ready; null: nobody listens. */
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> characterCallback;
    /** Extra details of the characters are drawn (Boolean). */
    public final ObservableValue<Boolean> extraDetails = new ObservableValue<>(Boolean.FALSE);
    /** Whether the landscape's extra scenes (the pull-up bar) are on (GUESS: on by default). */
    public final ObservableValue<Boolean> enabledProperty = new ObservableValue<>(Boolean.TRUE);
    public final LightModel light = new LightModel(this);
    /** The scenes' sounds, on the pool of the arena's SoundController. */
    public final SoundManager soundManager = new SoundManager();

    public final SoundManager getSoundManager() {
        return soundManager;
    }

    public final SoundManager getSoundLoader() {
        return soundManager;
    }

    public final SoundManager getSoundPool() {
        return soundManager;
    }
    public final FadingSite site = new FadingSite(this);
    public boolean started;
    /** The season shown: the model's current season. */
    public Season season = Season.SUMMER;
    public float windSpeed;
    public int lightColor = 0xFFFFFF;
    public int skyColor = 0x7FB2F0;
    public boolean waterFrozen;
    public LandscapeActionRequest actionRequest;
    private ContextDelta pending;
    public EnvironmentState environment;
    /** The landscape shown, set when a LandscapeHost starts with this context. */
    public yo.lib.mp.model.landscape.LandscapeInfo landscapeInfo;
    private WindState wind;

    public LandscapeContext() {
        landscapeContext = this;
        timeModel = new TimeModel(this);
        model.daylight.timeModel = timeModel;
        clock = timeModel;
        moment = timeModel;
        dayCycle = new DayCycle(timeModel);
        environment = new EnvironmentState(this);
        weatherInfo = new WeatherInfo(this);
    }

    /** The delta being collected for the next apply(). */
    public final ContextDelta requestDelta() {
        ContextDelta delta = pending;
        if (delta == null) {
            delta = new ContextDelta();
            pending = delta;
        }
        return delta;
    }

    public final void invalidate() {
        requestDelta().all = true;
    }

    /** Sends the pending delta, if any, to onChange listeners. */
    public final void apply() {
        ContextDelta delta = pending;
        if (delta == null || delta.isEmpty()) {
            return;
        }
        pending = null;
        onChange.dispatch(new DeltaEvent(delta));
    }

    public final void start() {
        started = true;
        timeModel.updateDay();
        ContextDelta delta = requestDelta();
        delta.all = true;
        delta.attached = true;
        apply();
    }

    public final void setSeason(Season season) {
        if (this.season == season) {
            return;
        }
        this.season = season;
        model.season.setCurrent(season);
        ContextDelta delta = requestDelta();
        delta.season = true;
        delta.water = true;
        apply();
    }

    public final void setWindSpeed(float windSpeed) {
        if (this.windSpeed == windSpeed) {
            return;
        }
        this.windSpeed = windSpeed;
        requestDelta().wind = true;
        apply();
    }

    public final void setLightColor(int color) {
        if (lightColor == color) {
            return;
        }
        lightColor = color;
        requestDelta().light = true;
        apply();
    }

    public final void setSkyColor(int color) {
        if (skyColor == color) {
            return;
        }
        skyColor = color;
        requestDelta().sky = true;
        apply();
    }

    public final void setWaterFrozen(boolean frozen) {
        if (waterFrozen == frozen) {
            return;
        }
        waterFrozen = frozen;
        requestDelta().water = true;
        apply();
    }

    public final EnvironmentState getEnvironment() {
        if (environment == null) {
            environment = new EnvironmentState(this);
        }
        return environment;
    }

    public final WindState getWind() {
        if (wind == null) {
            wind = new WindState(this);
        }
        return wind;
    }

    public final boolean isNight() {
        return dayCycle.isNight();
    }

    /** The thread the landscape runs on (the main thread here). */
    public final ThreadController getThreadController() {
        return ThreadControllerHolder.getMain();
    }
}
