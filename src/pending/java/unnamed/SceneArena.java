package unnamed;

import java.util.WeakHashMap;

/**
 * The village arena as its scenes see it: one per arena, holding what the scenes share (the
 * skier who claimed the lanes) besides the arena itself.
 */
public final class SceneArena {
    private static final WeakHashMap<VillageArena, SceneArena> ALL = new WeakHashMap<>();

    public final VillageArena arena;
    public MovingActor activeSkier;
    public final Lanes lanes = new Lanes();
    /** The scenes running on the arena's characters. */
    public final java.util.ArrayList scenes = new java.util.ArrayList();

    private SceneArena(VillageArena arena) {
        this.arena = arena;
    }

    public static SceneArena of(VillageArena arena) {
        return ALL.computeIfAbsent(arena, SceneArena::new);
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

    public void release(ScriptArenaActor scene) {
        scenes.remove(scene);
    }

    public SoundController getSoundManager() {
        return arena.soundController;
    }
}
