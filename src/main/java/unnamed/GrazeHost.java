package unnamed;

/** An animal that grazes (ArenaAction kind 5): its arena and the head-eat-up clips it picks from. */
public class GrazeHost {
    public VillageArena arena;
    public String[] animGrazeHeadEatUp;

    public VillageArena getArena() {
        return arena;
    }
}
