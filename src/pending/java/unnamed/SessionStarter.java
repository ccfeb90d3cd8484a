package unnamed;

public final class SessionStarter implements ObjectSupplier {
    public final int index;
    public final ForecastListener callbackListener;
    public final ForecastHost host;
    public final LandscapeController landscape;
    public final WeatherInfo weather;

    public SessionStarter(int i, LandscapeController landscapeController, WeatherInfo weatherInfo, ForecastHost forecastHost, ForecastListener forecastListener) {
        this.index = i;
        this.landscape = landscapeController;
        this.weather = weatherInfo;
        this.host = forecastHost;
        this.callbackListener = forecastListener;
    }

    @Override
    public final Object invoke() {
        // The stored index picks the entry from the shared list when this runs, not when this
        // object is built.
        Object obj = SharedListHolder.getList().get(this.index);
        ListEntry entry = (ListEntry) obj;
        ForecastSession session = new ForecastSession(this.landscape, this.weather, entry, this.host, this.callbackListener);
        ValueRef idRef = new ValueRef();
        // The entry id is required. Without it no image load starts and an error is raised
        // instead.
        if ((idRef.value = entry.id) != null) {
            ValueRef unitsRef = new ValueRef();
            // A missing weather service falls back to "metric" before the holder goes to the
            // main-thread action.
            if ((unitsRef.value = entry.weatherService) == null) {
                unitsRef.value = "metric";
            }
            int marker = MainThreadInit.marker;
            MainThreadController.getInstance().proceed(new MainThreadAction(6, unitsRef, entry));
            ImageLoadTask task = new ImageLoadTaskImpl((String) idRef.value);
            // The callback is attached before start, so the finish is never missed.
            task.setOnFinishCallbackFun(new TaskLambda(29, idRef, session));
            task.start();
        } else {
            Errors.error("Required value was null.");
        }
        return UnitValue.INSTANCE;
    }
}
