package unnamed;

/** A question the screen asks the user to confirm (Yes/No): its message. */
public final class ConfirmationRequest {
    public final String message;

    public ConfirmationRequest(String message) {
        this.message = message;
    }
}
