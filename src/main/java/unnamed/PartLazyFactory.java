package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of a LandscapePart: kind 0 gives the part's model, kind 1 its projection; both
 * are the view of the landscape the part belongs to (taken from the parent chain), which projects
 * the parts' distances.
 */
public final class PartLazyFactory implements Function0<Object> {
    public final LandscapePart part;
    public final int kind;

    public PartLazyFactory(LandscapePart part, int kind) {
        this.part = part;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LandscapePart p = part;
        while (p.landscape == null && p.parent != null) {
            p = p.parent;
        }
        LandscapeHost host = p.landscape;
        return host != null ? host.view : null;
    }
}
