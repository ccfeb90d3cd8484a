package unnamed;

/** The dog digs up the chest ("scene/digs/chest"; DogPet adds its chest events). */
public final class ChestAction extends AnimationCommand {
    public final DogUnwrapGift owner;

    public ChestAction(DogUnwrapGift owner) {
        super("scene/digs/chest", 6);
        this.owner = owner;
    }
}
