package unnamed;

/**
 * The location the app detected for the user to confirm (LocationConfirmationFragment, on
 * MainActivity): its info, and the answer once given (onAnswer dispatches true for Yes, false for
 * No).
 */
public final class LocationHolder {
    public LocationInfo info;
    public Boolean confirmed;
    public final Signal onAnswer = new Signal(false);

    public LocationHolder(LocationInfo info) {
        this.info = info;
    }
}
