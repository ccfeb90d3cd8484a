package unnamed;

/**
 * Interface for a popup that can be shown and hidden.
 */
public interface Popup {
	/**
	 * Returns the content this popup displays.
	 */
	PopupContent getContentView();

	/** Shows the popup */
	void show();

	/** Hides the popup */
	void dismiss();

	/** True if the popup is showing */
	boolean isShowing();
}
