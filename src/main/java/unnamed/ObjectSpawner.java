package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Spawns arena objects (chicken feed and the like) at the places its owner keeps by id. */
public class ObjectSpawner {
    public final Owner owner = new Owner();
    public final ArrayList<SpawnRequest> spawned = new ArrayList<>();

    public void spawn(SpawnRequest request) {
        spawned.add(request);
    }

    public static final class Owner {
        public final Placements placements = new Placements();
    }

    public static final class Placements {
        public final Map<Integer, Placement> index = new HashMap<>();

        public Map<Integer, Placement> getIndex() {
            return index;
        }
    }

    public static final class Placement {
        public final SpawnPosition position = new SpawnPosition();
    }
}
