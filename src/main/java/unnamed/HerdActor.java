package unnamed;

import java.util.HashSet;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** An animal of a herd; a type of GROUP_TYPES walks in groups behind a leader. */
public abstract class HerdActor extends ArenaActor {
    public static final HashSet<String> GROUP_TYPES = new HashSet<>();

    public String type;

    public HerdActor(LandscapeView landscapeView, DisplayObject content) {
        super(landscapeView, content);
    }

    /** Puts the actor at a random place of its ground. */
    public abstract void placeRandomly();
}
