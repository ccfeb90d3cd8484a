package unnamed;

/** The app's view model base: onDispose runs when the view model is cleared. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    public void onDispose() {
    }

    @Override
    protected void onCleared() {
        onDispose();
    }
}
