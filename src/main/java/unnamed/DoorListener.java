package unnamed;

import rs.lib.mp.spine.TrackEvent;

/**
 * Listener of the village door, by kind: 0 a tap opens a closed door and closes an open one;
 * 1 the open animation has played, so the door is open; 2 the close animation has played, so
 * the door is shut. The door light follows.
 */
public final class DoorListener implements EventListener {
    public final VillageDoor door;
    public final int kind;

    public DoorListener(VillageDoor door, int kind) {
        this.door = door;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
                if (door.isDoorOpen) {
                    door.playCloseAnimation();
                } else {
                    door.playOpenAnimation();
                }
                break;
            case 1:
                if (((TrackEvent) event).getType() != TrackEvent.COMPLETE) {
                    return;
                }
                door.isDoorOpen = true;
                door.updateLight();
                break;
            case 2:
                if (((TrackEvent) event).getType() != TrackEvent.COMPLETE) {
                    return;
                }
                door.isDoorOpen = false;
                door.updateLight();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
