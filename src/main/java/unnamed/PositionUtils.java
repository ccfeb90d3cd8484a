package unnamed;

/** Named places of the arena. */
public class PositionUtils {
    public static final ArenaKind home = ArenaKind.HOME;
    /** The default route source (RouteConstants). */
    public static final Object DEFAULT = new Object();

    /** As a mutation policy (Compose's SnapshotMutationPolicy, MutableStateHolder's): kind 0 never equal, 1 structural, 2 referential. */
    public static final PositionUtils NEVER_EQUAL = new PositionUtils(0);
    public static final PositionUtils STRUCTURAL_EQUALITY = new PositionUtils(1);
    public static final PositionUtils REFERENTIAL_EQUALITY = new PositionUtils(2);

    public final int kind;

    public PositionUtils(int kind) {
        this.kind = kind;
    }

    /** Whether a write of b over a leaves the state unchanged. */
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 1:
                return java.util.Objects.equals(a, b);
            case 2:
                return a == b;
            default:
                return false;
        }
    }
}
