package unnamed;

import java.util.WeakHashMap;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandparents' home as the scenes see it: its door (the VillageDoor part found in the arena's
 * part tree) and its well.
 */
public final class Home {
    private static final WeakHashMap<VillageArena, Home> ALL = new WeakHashMap<>();

    public VillageDoor door;
    public BowlObject well;
    public VillageArena arena;

    public static Home of(VillageArena arena) {
        Home home = ALL.computeIfAbsent(arena, a -> new Home());
        home.arena = arena;
        if (home.door == null) {
            home.door = findDoor(arena);
        }
        return home;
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
        return of(arena).door.getBaseY();
    }
}
