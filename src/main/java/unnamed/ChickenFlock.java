package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The village chickens: either they walk their scripts (walking) or the flock plays its show
 * animation. counts are the spot counts the walking chickens share.
 */
public final class ChickenFlock {
    public final VillageArena arena;
    public final ArrayList chickens = new ArrayList();
    public final FlockAnimation showAnimation = new FlockAnimation();
    public final ArrayList<Integer> counts = new ArrayList<>(Arrays.asList(12, 16, 20, 24));
    public boolean walking;
    public boolean disposed;

    public ChickenFlock(VillageArena arena) {
        this.arena = arena;
    }
}
