package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The village bench (at nav point 34) as its sitters use it: each grandparent's seat along it.
 */
public final class BenchLayout {
    /** Seat x from the bench's nav point: grandpa's on the left, grandma's on the right (GUESSED). */
    public static final float GRANDPA_SEAT_X = -15.0f;
    public static final float GRANDMA_SEAT_X = 15.0f;

    public final BowlObject owner;

    public BenchLayout(BowlObject owner) {
        this.owner = owner;
    }

    public float getSeatX(HandCarrierActor actor) {
        return actor.equals(owner.arena.getGrandma()) ? GRANDMA_SEAT_X : GRANDPA_SEAT_X;
    }
}
