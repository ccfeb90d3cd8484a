package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The village pond and the actors living in it. The actors are set when the pond's creatures are
 * created; reading one before that fails like an uninitialised property.
 */
public final class PondPart extends LandscapePart {
    public BowlObject firstActor;
    public BowlObject secondActor;
    public BowlObject thirdActor;

    public PondPart(String path, int defaultsMask) {
        super(path, defaultsMask);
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
