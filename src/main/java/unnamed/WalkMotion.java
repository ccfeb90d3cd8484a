package unnamed;

/**
 * How an arena actor walks: its stance before a walk, the step offsets per leg (start and cycle) and
 * whether the path ahead is planned.
 */
public final class WalkMotion {
    public Object defaultStance = Stance.STAND;
    public FloatRange stepOffsets;
    public FloatRange startOffsets;
    public boolean calcPathAhead;
}
