package unnamed;

/** The HUD's status; changes fires when it is set to another value. */
public class HudState {
    public int status;
    public final EventDispatcher changes = new EventDispatcher();
    /** Whether the HUD is shown (the UI option). */
    public boolean visible = true;
    /** 1 while the HUD is hidden by the user's option. */
    public int hiddenFlag;

    public void setHiddenFlag(int hiddenFlag) {
        if (this.hiddenFlag != hiddenFlag) {
            this.hiddenFlag = hiddenFlag;
            changes.dispatch(this);
        }
    }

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
