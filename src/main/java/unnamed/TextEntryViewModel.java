package unnamed;

/** The text-entry dialog's model (DialogShowListener kind 0): onText tells the text confirmed with OK. */
public final class TextEntryViewModel extends androidx.lifecycle.ViewModel {
    public final EventDispatcher onText = new EventDispatcher(false);
}
