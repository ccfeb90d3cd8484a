package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The organizer's thumbnail loader, made with its activity. onThumbnailLoaded (the loader's
 * resetSignal) is told the URL of each thumbnail to show again; loading is true while thumbnails
 * are being built from archives.
 */
public final class ActivityThumbnailLoader extends LandscapeThumbnailLoader {
    public final FragmentActivity activity;
    public final BooleanSignal onThumbnailLoaded = resetSignal;
    public final ObservableValue<Boolean> loading = new ObservableValue<>(false);

    public ActivityThumbnailLoader(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        throttle.add((EventListener) event -> loading.setValue(!loadingTasks.isEmpty()));
    }
}
