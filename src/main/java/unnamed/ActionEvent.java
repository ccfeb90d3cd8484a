package unnamed;

/** A user-interface event that carries an action code (OwnerEventListener: 2 stops). */
public class ActionEvent extends UiEvent {
    public final int action;

    public ActionEvent(int action) {
        this.action = action;
    }
}
