package unnamed;

/** The screen of an ActionOwner, with the player's avatar view (ModalAction mode 1). */
public class AvatarScreen {
    public PlayerAvatarView avatarView;
}
