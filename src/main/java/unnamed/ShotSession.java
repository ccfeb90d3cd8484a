package unnamed;

/**
 * The locale step of a landscape shot: once the entry's language has loaded (TaskLambda hands it
 * in as its LoadCallback), the step's task finishes.
 */
public final class ShotSession extends LoadCallback {
    public final LandscapeController landscape;
    public final GeoLocation location;
    public final ShotConfig entry;
    public final LandscapePreset preset;
    public final ManualTask task;

    public ShotSession(LandscapeController landscape, GeoLocation location, ShotConfig entry, LandscapePreset preset, ManualTask task) {
        this.landscape = landscape;
        this.location = location;
        this.entry = entry;
        this.preset = preset;
        this.task = task;
    }

    @Override
    public void invoke() {
        task.requestFinish();
    }
}
