/*
 * Sets up a non-interactive spine object for the chicks. It loads from the storks folder and atlas
 * at a quarter scale and is placed at a fixed world position. Its skin is chosen from the village
 * house style, and a feed event is added to the spine state data.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ChicksArena extends BowlObject {
    public final LandscapePart owner;
    public boolean nestReady;

    public static final Vec3 DEFAULT_POSITION = new Vec3(-120F, -290F, 1218F);

    public ChicksArena(LandscapePart owner) {
        super(((ChristmasLandscape) owner.getLandscape()).model);
        this.owner = owner;
        this.setName("chicks");
        this.setInteractive(false);
        this.spineFolder = "storks";
        this.atlasName = "storks";
        this.skeletonNames = new String[]{"chicks.skel"};
        this.setLoadMode(2);
        this.setScale(0.25F);
    }

    @Override
    public void applyDefaultPosition() {
        this.setWorldPosition(DEFAULT_POSITION);
        this.updateNestName();
    }

    @Override
    public void resetState() {
        super.resetState();
        // The nest flag is cleared after the base reset, so a reset arena starts with the nest not
        // ready.
        this.nestReady = false;
    }

    public void updateNestName() {

        // The skin is nest_1 only when the house style name is western; any other style gives
        // nest_2.
        String name = "nest_1";
        VillageArena arena = ((ChristmasLandscape) this.owner.getLandscape()).model;
        if (!arena.getHouse().getSettings().getStyleName().equals("western")) {
            name = "nest_2";
        }

        this.setSkinName(name);
    }

    @Override
    public void doDispose() {
        super.doDispose();
        // After base disposal, removes the onCultureChange method reference from the culture
        // controller's change list.
        this.getLandscape().getContext().cultureController.onChange.remove(new MethodRef(1, this, ChicksArena.class, "onCultureChange", "onCultureChange(Lyo/lib/mp/gl/landscape/context/CultureController;)V", 0, 15));
    }

    @Override
    public void onAddEvents() {
        var wData = this.spineObject.getStateData();
        // Adds the feed event to the spine state data, tied to the feed_start name.
        wData.addEvent("feed", 30, "feed_start");
    }
}
