package unnamed;

/**
 * The village arena as its scenes see it: one per arena, holding what the scenes share (the
 * skier who claimed the lanes) besides the arena itself.
 */
public final class SceneArena {
    public final VillageArena arena;
    /** Where the scenes' props go: the arena. */
    public final VillageArena layer;
    public MovingActor activeSkier;
    public final ObjectSpawner spawner = new ObjectSpawner();
    public final Lanes lanes = new Lanes();
    public final Workout landscapeContext = new Workout();
    /** The scenes running on the arena's characters. */
    public final java.util.ArrayList scenes = new java.util.ArrayList();

    private SceneArena(VillageArena arena) {
        this.arena = arena;
        this.layer = arena;
    }

    public ObjectSpawner getSpawner() {
        return spawner;
    }

    /** The arena's own (its field arena), made when the arena sets that field. */
    public static SceneArena of(VillageArena arena) {
        return arena.arena != null ? arena.arena : new SceneArena(arena);
    }

    /** The lanes the skiers run along: each place's zone, at its depth. */
    public final class Lanes {
        public Lane getLane(ArenaLocation location) {
            return new Lane(arena.zoneFinder.find(((ArenaKind) location).id).worldZ);
        }
    }

    public static final class Lane {
        public final float z;

        public Lane(float z) {
            this.z = z;
        }
    }

    /** The pull-up bar and the actor on it. */
    public final class Workout {
        private MovingActor activeActor;
        private FishSpineObject controller;

        public MovingActor getActiveActor() {
            return activeActor;
        }

        public void setActiveActor(MovingActor actor) {
            activeActor = actor;
        }

        public FishSpineObject getController() {
            if (controller == null) {
                controller = new FishSpineObject(arena, 0);
            }
            return controller;
        }
    }

    /** The road as a lane one actor at a time may hold (the horse with the cart). */
    public final RoadLane roadLane = new RoadLane();

    public static final class RoadLane {
        public yo.lib.mp.gl.landscape.arena.BowlObject occupant;
    }

    /** Whether actors out of view are skipped when drawn (GrandpaScenario turns it off). */
    public boolean useCulling = true;

    public void setUseCulling(boolean useCulling) {
        this.useCulling = useCulling;
    }

    public void release(ScriptArenaActor scene) {
        scenes.remove(scene);
    }

    public SoundController getSoundManager() {
        return arena.soundController;
    }
}
