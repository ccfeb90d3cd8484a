package unnamed;

/** What a popup (Popup) shows: its content view. */
public interface PopupContent {
    android.view.View getView();
}
