package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandparents' home as the scenes see it: its door (the VillageDoor part found in the arena's
 * part tree) and its well.
 */
public final class Home {
    public VillageDoor door;
    public BowlObject well;
    public VillageArena arena;

    public static Home of(VillageArena arena) {
        // The arena's own (its field home), made when the arena sets that field.
        Home home = arena.home != null ? arena.home : new Home();
        home.arena = arena;
        if (home.door == null) {
            home.door = findDoor(arena);
        }
        if (home.well == null && arena.landscapeHelper != null && arena.getChildRoot() != null) {
            home.well = makeWell(arena);
        }
        return home;
    }

    /**
     * The well at node 33, a spine object of its own (the grandpa's well scene plays its
     * "animation2", the bucket going down, in step with his "well/take_water2"). GUESS: the
     * village's art folder and a skeleton named "well"; the art is missing here.
     */
    private static BowlObject makeWell(VillageArena arena) {
        BowlObject well = new BowlObject(arena);
        well.setName("well");
        well.folder = "village";
        well.atlasName = "village";
        well.skeletonFiles = new String[]{"well.skel"};
        well.defaultAnimation = "animation";
        well.setWorldPositionXZ(arena.landscapeHelper.navMesh.getNode(33).position.copy());
        arena.getChildRoot().addChild(well);
        well.load(null);
        return well;
    }

    private static VillageDoor findDoor(LandscapePart part) {
        if (part instanceof VillageDoor) {
            return (VillageDoor) part;
        }
        for (LandscapePart child : part.children) {
            VillageDoor door = findDoor(child);
            if (door != null) {
                return door;
            }
        }
        return null;
    }

    /** The door's x in the world (where the home is entered). */
    public float getX() {
        return of(arena).door.getBaseX();
    }
}
