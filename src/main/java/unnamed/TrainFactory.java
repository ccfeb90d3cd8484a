/*
 * Creates passenger and goods trains, each wrapping the display container that the sprite tree
 * finds under the train's type name. The constructor stores all five collaborators as public
 * fields.
 */
package unnamed;

/**
 * Builds trains from the preloaded train sprite tree and armatures, lit by the landscape light.
 */
public final class TrainFactory {
    public final LandscapeView view;
    public final SpriteTree tree;
    public final ArmatureFactoryCollection armatures;
    public final LightModel light;
    public final FadingSite site;

    public TrainFactory(LandscapeView view, SpriteTree tree, ArmatureFactoryCollection armatures, LightModel light, FadingSite site) {
        this.view = view;
        this.tree = tree;
        this.armatures = armatures;
        this.light = light;
        this.site = site;
    }

    public final PassengerTrain createPassengerTrain() {
        return new PassengerTrain(build("passenger"));
    }

    public final Train createGoodsTrain() {
        return new Train("goods", build("goods"));
    }

    /**
     * Looks the type up by name in the tree and returns what it finds, so the type string must
     * match a node name in the tree.
     */
    private DisplayContainer build(String type) {
        return tree.findByName(type);
    }
}
