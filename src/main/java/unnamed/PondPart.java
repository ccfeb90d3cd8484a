package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The village pond and the actors living in it. The pond makes its three actors when it attaches
 * (the arena's disposeActors disposes them on detach; ChristmasLandscape.startCreatureAnimations
 * loads them); reading one before that fails like an uninitialised property.
 */
public final class PondPart extends LandscapePart {
    public BowlObject firstActor;
    public BowlObject secondActor;
    public BowlObject thirdActor;

    public PondPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }

    /** Makes the pond's actors in its arena (the parent part); nothing draws them yet. */
    @Override
    public void onAttach() {
        VillageArena arena = (VillageArena) getParentPart();
        firstActor = new BowlObject(arena);
        secondActor = new BowlObject(arena);
        thirdActor = new BowlObject(arena);
    }

    public final BowlObject getFirstActor() {
        if (firstActor == null) {
            Checks.throwUninitialized("firstActor");
            throw null;
        }
        return firstActor;
    }

    public final BowlObject getSecondActor() {
        if (secondActor == null) {
            Checks.throwUninitialized("secondActor");
            throw null;
        }
        return secondActor;
    }

    public final BowlObject getThirdActor() {
        if (thirdActor == null) {
            Checks.throwUninitialized("thirdActor");
            throw null;
        }
        return thirdActor;
    }
}
