/*
 * An action whose mode picks its enabled rule, the script it creates and its starting direction.
 */
package unnamed;

public final class ModalAction extends BaseAction {
    public final int mode;
    public final ActionOwner owner;

    /**
     * In mode 1 the action is enabled only while the avatar's ground layer has no selection, and
     * getClass throws NullPointerException if avatarView is null. Other modes use the base rule.
     */
    @Override // unnamed.BaseAction
    public boolean isEnabled() {
        switch (this.mode) {
            case 1:
                PlayerAvatarView playerAvatarView = this.owner.screen.avatarView;
                playerAvatarView.getClass();
                return playerAvatarView.groundLayer.getSelection() == null;
            default:
                return super.isEnabled();
        }
    }

    /**
     * Mode 0 gives a PrimaryScript; every other mode, not only 1, gives a SecondaryScript.
     */
    @Override // unnamed.BaseAction
    public final Script createTask() {
        switch (this.mode) {
            case 0:
                return new PrimaryScript(this.owner);
            default:
                return new SecondaryScript(this.owner);
        }
    }

    /**
     * Both branches set flags 8, weight 1 and active; only direction differs, 1.0 for mode 1 and
     * -1.0 for any other mode.
     */
    public ModalAction(ActionOwner owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        switch (mode) {
            case 1:
                this.flags = 8;
                this.direction = 1.0f;
                this.weight = 1;
                this.active = true;
                return;
            default:
                this.weight = 1;
                this.flags = 8;
                this.direction = -1.0f;
                this.active = true;
                return;
        }
    }
}
