package unnamed;

/** The player's avatar view: ModalAction mode 1 is enabled while its ground layer has no selection. */
public class PlayerAvatarView {
    public final AvatarGroundLayer groundLayer = new AvatarGroundLayer();
}
