/*
 * Supplier that starts a shot session for the shared list entry at a fixed index. It builds a
 * ShotSession from the stored landscape, location, preset and listener. It then posts a
 * main-thread action with the entry's weather service, or "metric" when none is set. Finally it
 * starts a load for the entry's id and gives the id and the session to the finish callback. An
 * entry without an id is reported through Errors.error and nothing is posted or loaded.
 */
package unnamed;

public final class SessionStarter implements ObjectSupplier {
    public final int index;
    public final ManualTask callbackListener;
    public final LandscapePreset host;
    public final LandscapeController landscape;
    public final GeoLocation weather;

    public SessionStarter(int i, LandscapeController landscapeController, GeoLocation weatherInfo, LandscapePreset forecastHost, ManualTask forecastListener) {
        this.index = i;
        this.landscape = landscapeController;
        this.weather = weatherInfo;
        this.host = forecastHost;
        this.callbackListener = forecastListener;
    }

    @Override
    public final Object invoke() {
        Object obj = SharedListHolder.getList().get(this.index);
        ShotConfig entry = (ShotConfig) obj;
        ShotSession session = new ShotSession(this.landscape, this.weather, entry, this.host, this.callbackListener);
        ObjectHolder idRef = new ObjectHolder();
        // The id and units sit in ObjectHolder boxes, so the posted action and the callback hold
        // the same box objects.
        if ((idRef.element = entry.id) != null) {
            ObjectHolder unitsRef = new ObjectHolder();
            if ((unitsRef.element = entry.weatherService) == null) {
                unitsRef.element = "metric";
            }
            int marker = MainThreadInit.marker;
            MainThreadController.getInstance().proceed(new MainThreadAction(6, unitsRef, entry));
            ImageLoadTask task = new LanguageLoadTask((String) idRef.element);
            task.setOnFinishCallbackFun(new TaskLambda(29, idRef, session));
            task.start();
        } else {
            Errors.error("Required value was null.");
        }
        return UnitValue.INSTANCE;
    }
}
