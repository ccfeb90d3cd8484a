/*
 * Produces one of several values, chosen by the index fixed at construction, each time invoke is
 * called. Index 2, index 3 and any index outside 0–7 give arrays of glow names of different
 * lengths. Indexes 0, 1, 5, 6 and 7 give settings, a timer, a model load task, an empty provider
 * and a layer config. Index 4 starts loading weather from the cache when a landscape holder
 * exists, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.YoModel;

public final class ValueFactory implements ObjectSupplier {
    /**
     * Fixed per instance; selects the branch taken in invoke.
     */
    public final int index;

    public ValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        LayerConfig weatherLayerConfig;
        int i = this.index;
        int i2 = 1;
        switch (i) {
            case 0:
                return new DefaultSettings();
            case 1:
                return new RsTimer(1000L, 0);
            case 2:
                ArrayList arrayList = new ArrayList();
                // Yields glow1 through glow47, 47 names.
                for (int i3 = 1; i3 < 48; i3++) {
                    arrayList.add("glow" + i3);
                }
                return arrayList.toArray(new String[0]);
            case 3:
                ArrayList arrayList2 = new ArrayList();
                // i2 starts at 1, so this yields glow1 through glow8.
                while (i2 < 9) {
                    arrayList2.add("glow" + i2);
                    i2++;
                }
                return arrayList2.toArray(new String[0]);
            case 4:
                // When MathUtils.d is null, this does nothing and returns Unit.INSTANCE. A null
                // WeatherStore.G is reported through Errors.p and returns null instead.
                LandscapeHolder landscapeHolder = MathUtils.d;
                if (landscapeHolder != null) {
                    MpLoggerKt.p("OngoingNotifications", "onActivityStart()");
                    TaskDispatcher taskDispatcher = new TaskDispatcher(landscapeHolder, 19);
                    MpLoggerKt.p("loadWeatherFromCache()");
                    WeatherLoadState weatherLoadState = WeatherStore.G;
                    if (weatherLoadState == null) {
                        Errors.p("Required value was null.");
                        return null;
                    } else if (!weatherLoadState.b) {
                        taskDispatcher.invoke();
                    } else {
                        WeatherInfo weatherInfo = (WeatherInfo) weatherLoadState.e.c;
                        CacheReadTask cacheReadTask = new CacheReadTask(weatherInfo.o.f);
                        TaskQueue taskQueue = new TaskQueue();
                        // The cache read is always queued. A DelayTask follows only when
                        // NotificationSettings.forecastEnabled is set, and the dispatcher runs
                        // from the queue's finish callback.
                        taskQueue.add(cacheReadTask);
                        boolean z = NotificationSettings.forecastEnabled;
                        if (z) {
                            taskQueue.add(new DelayTask(weatherInfo.o.g));
                        }
                        taskQueue.setOnFinishCallbackFun(new ActivityCallback(taskDispatcher, 14));
                        taskQueue.start();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                return YoModel.LoadTask.m();
            case 6:
                return new EmptyProvider();
            case 7:
                weatherLayerConfig = new LayerConfig();
                IntLambda firstLambda = new IntLambda(19);
                new CallbackWrapper(firstLambda);
                IntLambda secondLambda = new IntLambda(20);
                new CallbackWrapper(secondLambda);
                weatherLayerConfig.a = true;
                return weatherLayerConfig;
            default:
                ArrayList arrayList3 = new ArrayList();
                // Any index outside 0–7 lands here and yields glow1 through glow20.
                while (i2 < 21) {
                    arrayList3.add("glow" + i2);
                    i2++;
                }
                return arrayList3.toArray(new String[0]);
        }
    }
}
