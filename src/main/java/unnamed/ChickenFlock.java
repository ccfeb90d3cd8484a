package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The village chickens: either they walk their scripts (walking) or the flock plays its show
 * animation. counts are the spot counts the walking chickens share. The flock's chickens are in
 * the arena from its creation on, shown once they walk.
 */
public final class ChickenFlock {
    public static final int SIZE = 3;

    public final VillageArena arena;
    public final ArrayList chickens = new ArrayList();
    public final FlockAnimation showAnimation = new FlockAnimation();
    public final ArrayList<Integer> counts = new ArrayList<>(Arrays.asList(12, 16, 20, 24));
    public boolean walking;
    public boolean disposed;

    public ChickenFlock(VillageArena arena) {
        this.arena = arena;
        for (int i = 0; i < SIZE; i++) {
            ChickenActor chicken = new ChickenActor(arena);
            // Hidden until its walk puts it in the yard (ChickenScript): the show animation places none.
            chicken.setVisible(false);
            arena.getChildRoot().addChild(chicken);
            chickens.add(chicken);
        }
    }
}
