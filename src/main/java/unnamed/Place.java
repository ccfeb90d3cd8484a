package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A small visitor of the arena, named by its kind (a sparrow, nuthatch, tit, bullfinch, pigeon,
 * crow or magpie) and made for the layer it comes by (the flower layer): a street walker that
 * stands on the grass and walks through the scene once. It is opened at once (it loads its
 * skeleton when it joins the stage).
 */
public final class Place extends StreetWalker {
    public final LandscapePart layer;
    public final String name;

    public Place(LandscapePart layer, String name) {
        super((VillageArena) layer.getParentPart());
        this.layer = layer;
        this.name = name;
        this.kind = name;
        setName(name);
    }

    /** Runs the callback with this visitor at once: its scene puts it on the stage. */
    @Override
    public ImageLoadTask then(ActionHandler callback) {
        if (callback != null) {
            callback.invoke(this);
        }
        return createTask(null);
    }

    /** Stands on the grass, facing a random way. */
    @Override
    public void prepare() {
        super.prepare();
        setLocation(ArenaKind.GRASS);
        ActorLifeScript.placeInZone(this);
        setDirection(GameGlobals.random.nextBoolean() ? 2 : 1);
    }
}
