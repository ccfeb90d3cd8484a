package unnamed;

/** The ground layer of a PlayerAvatarView: what is selected on it, or null. */
public class AvatarGroundLayer {
    public Object selection;

    public Object getSelection() {
        return selection;
    }
}
