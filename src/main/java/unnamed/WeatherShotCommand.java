/*
 * Runs debug actions on a LandscapeController, always returning Unit.INSTANCE. Mode 0 treats
 * shotId as a command name: reset the landscape context, toggle pause, or start processing shots
 * from the first. Mode 1 looks up shotId among the built presets and moves the debug clock and
 * time model to the shot. It then posts a weather update to the main thread and loads the current
 * and forecast JSON files in one parallel TaskQueue, and the controller's ItemCallback receives
 * the queue's end.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Debug command for landscape shots: mode 0 runs a named command, mode 1 loads the shot with the given id.
 */
public final class WeatherShotCommand implements ObjectSupplier {

    public final String shotId;
    public final LandscapeController owner;

    public final int mode;


    /**
     * Argument order alone picks the mode: (String, controller) gives mode 0 and (controller,
     * String) gives mode 1.
     */
    public WeatherShotCommand(String shotId, LandscapeController owner) {
        mode = 0;
        this.shotId = shotId;
        this.owner = owner;
    }

    public WeatherShotCommand(LandscapeController owner, String shotId) {
        mode = 1;
        this.owner = owner;
        this.shotId = shotId;
    }

    @Override
    public Object invoke() {
        final LandscapeController controller;
        AppController host;
        switch (mode) {
            case 0: {
                controller = owner;
                host = controller.host;
                // An unknown name does nothing; a null shotId throws NullPointerException in the
                // string switch.
                switch (shotId) {
                    case "resetLandscapeContext": {
                        controller.resetPending();
                        // Clears the debug clock offset and notifies listeners before resetting
                        // time, date, weather and location id, then invalidates and applies the
                        // context.
                        DebugClock.offset = 0;
                        DebugClock.onChange.dispatch();

                        LandscapeContext context = (LandscapeContext) host.getScene().contextHolder.value;
                        WeatherInfo weatherInfo = context.weatherInfo;
                        TimeModel model = context.timeModel;
                        model.resetTime();
                        model.resetDate();
                        weatherInfo.weather.current.setData(null);
                        weatherInfo.weather.forecast.setData(null);
                        weatherInfo.getState().locationId = null;
                        context.invalidate();
                        context.apply();
                        break;
                    }

                    case "pause": {
                        (controller).loading = !controller.loading;
                        ((AnimationPlayer) host.getScene().getStage().content).setPlay(controller.loading);
                        break;
                    }

                    case "shotsProcess": {

                        controller.ready = true;
                        // Restarts shot processing from landscape index 0.
                        controller.landscapeIndex = 0;
                        controller.startLoad();
                        break;
                    }

                }
                return Unit.INSTANCE;
            }
            default: {
                // The presets are rebuilt on each call. presetKey and resetPending are applied
                // before the lookup, so an unknown id is still recorded before the error is
                // logged.
                final LinkedHashMap<String, LandscapePreset> landscapeShots = LandscapeController.buildPresets();
                LandscapePreset shot;
                controller = owner;
                controller.presetKey = shotId;
                controller.resetPending();
                shot = landscapeShots.get(shotId);

                host = controller.host;
                if (shot == null) {
                    host.getLogger().error("Shot not found, id=".concat(shotId));
                    return Unit.INSTANCE;
                }





                final LandscapeContext info = (LandscapeContext) host.getScene().contextHolder.value;
                final WeatherInfo weatherInfo = info.weatherInfo;
                final TimeModel model = info.timeModel;
                float timeZone = model.timeZone;



                Ref.LongRef own = new Ref.LongRef();
                own.element = shot.time;
                // Debug clock offset is shot time minus the zone in milliseconds.
                own.element -= (long) (3.6E06F * timeZone);
                // E.g. a time zone of 3 hours takes 3 * 3,600,000 = 10,800,000 ms from the shot
                // time.
                DebugClock.offset = own.element;
                DebugClock.onChange.dispatch();
                long modelTime = shot.endTime;
                // A zero endTime resets the time model; any other value is shifted by the same
                // zone offset.
                if (modelTime != 0) {

                    model.setTime(own.element = (long) (modelTime - 3.6E06F * timeZone));
                } else {
                    model.resetTime();
                }



                int clockValue = Clock.mode;

                // Kind 4 carries weatherInfo and the shot to the main thread.
                ThreadControllerHolder.getMain().post(new DeferredAction(4, weatherInfo, shot));


                // own is overwritten with DebugClock.now() before the loaders exist, so TaskLambda
                // holds this value rather than the shifted shot time.
                own.element = DebugClock.now();
                TaskQueue parallels = new TaskQueue();

                ImageLoadTask initJsonTask = new JsonDiskLoader("assets://" + "weather/" + shot.current + ".js");
                initJsonTask.setOnFinishCallbackFun(
                        new TaskLambda(28, own, weatherInfo));

                parallels.add(initJsonTask);
                ImageLoadTask elevationJsonTask = new JsonDiskLoader("assets://" + "weather/" + shot.forecast + ".js");
                elevationJsonTask.setOnFinishCallbackFun(
                        new WeatherLoadCallback(timeZone, weatherInfo, 1));
                parallels.add(elevationJsonTask);

                parallels.setOnFinishCallbackFun(new ItemCallback(controller, 0));
                // The queue's finish callback, ItemCallback kind 0 on the controller, is set
                // before start.
                parallels.start();
                return Unit.INSTANCE;
            }
        }
    }
}
