package unnamed;

import java.util.ArrayList;

/**
 * Brings creatures in through a SpawnDoor. Its door state says whether a walk through the door is
 * under way (busy), which door, the enclosure the residents have their spots in, and how fast
 * a creature walks through.
 */
public final class SpawnHandler {
    /** The spots where resident creatures stay: each has its place and its occupant. */
    public static final class Enclosure {
        public static final class Spot {
            public Creature occupant;
            public Vector2 place;
        }

        public final ArrayList<Spot> spots = new ArrayList<>();
        public final ArrayList<Creature> residents = new ArrayList<>();
        public float walkSpeed = 1.0F;

        public final boolean hasSpots() {
            return !spots.isEmpty();
        }

        public final int spotCount() {
            return spots.size();
        }

        /** The spot the creature lives at, else the first taken one; null when there is none. */
        public final Spot findSpot(Creature creature) {
            Spot taken = null;
            for (Spot spot : spots) {
                if (spot.occupant == creature) {
                    return spot;
                }
                if (taken == null && spot.occupant != null) {
                    taken = spot;
                }
            }
            return taken;
        }
    }

    public static final class DoorState {
        public boolean busy;
        public SpawnDoor door;
        public final Enclosure enclosure = new Enclosure();
        public float walkSpeed = 1.0F;
    }

    public final DoorState state = new DoorState();
}
