package unnamed;

/** The HUD's status; changes fires when it is set to another value. */
public class HudState {
    public int status;
    public final EventDispatcher changes = new EventDispatcher();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        if (this.status != status) {
            this.status = status;
            changes.dispatch(this);
        }
    }
}
