package unnamed;

/** What a ModalAction acts for: its screen, and the owner its scripts get. */
public class ActionOwner {
    public AvatarScreen screen;
}
