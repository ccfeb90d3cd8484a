package unnamed;

/**
 * Finds the info of the user's location: the city task's JSON names the location id ("l"), and
 * the task is done once the location is ready.
 */
public class LocationInfoLoadTask extends ImageLoadTask {
    public String locationId;
    public JsonDownloadTask myCityTask;

    public void onLocationReady() {
        done();
    }
}
