package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The body of a street cat: fur and pattern colours, and the view it is drawn in ("Profile",
 * ...). coats are the fur/pattern pairs a cat may have.
 */
public final class CatBody extends ActorBody {
    /** One coat: fur colour and pattern colour. */
    public static final class Coat {
        public final int fur;
        public final int pattern;

        public Coat(int fur, int pattern) {
            this.fur = fur;
            this.pattern = pattern;
        }
    }

    public static final Lazy<Coat[]> coats = LazyKt.lazy(() -> new Coat[]{
            new Coat(0xe08a3c, 0xb55e1e),
            new Coat(0x808080, 0x505050),
            new Coat(0x202020, 0x202020),
            new Coat(0xf0e6d8, 0xe08a3c)});
    public int furColor;
    public int patternColor;
    public String view;
    public Object skeletonObject;

    public final void setView(String view) {
        this.view = view;
    }
}
