package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Puts the item into the dog's mouth: shown, playing, attached to the "mouth" slot. */
public final class AttachAction extends PoseAction {
    public final BowlObject item;

    public AttachAction(BowlObject item) {
        this.item = item;
    }

    @Override
    public void execute() {
        BowlObject dog = getTargetActor();
        item.setVisible(true);
        dog.spine.attachActorToSlot("mouth", "mouth", 0.0f, item.getScale() / dog.getScale(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, item);
        complete();
    }
}
