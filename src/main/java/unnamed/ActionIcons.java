package unnamed;

import yo.app.R;

/** The icon of each action of the organizer's action bar, by action id. */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static int iconFor(int actionId) {
        switch (actionId) {
            case 1:
                return R.drawable.ic_action_edit;
            case 2:
                return R.drawable.ic_action_delete;
            case 3:
                return R.drawable.ic_action_share;
            default:
                return R.drawable.ic_action_more;
        }
    }
}
