/*
 * Captures the arguments of one layout call and replays them when invoked. The element is resolved
 * against the callback's level, and host.performLayout then runs with the stored values and false
 * as its last argument. It returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DeferredLayoutAction extends LambdaBase implements Action {
    public final LayoutOptions options;
    public final ElementState element;
    public final LayoutCallback callback;
    public final LayoutHost host;
    public final long position;
    public final boolean animated;
    public final float time;
    public final int mode;

    public DeferredLayoutAction(LayoutHost host, ElementState element, LayoutCallback callback, long position, LayoutOptions options, int mode, boolean animated, float time) {
        super(0);
        this.host = host;
        this.element = element;
        this.callback = callback;
        this.position = position;
        this.options = options;
        this.mode = mode;
        this.animated = animated;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // Resolution happens at invoke time, so it uses the callback's level at that moment, not
        // at construction.
        ElementState resolved = CoreUtils.resolveElement(this.element, this.callback.getLevel());
        float time = this.time;
        this.host.performLayout(resolved, this.callback, this.position, this.options, this.mode, this.animated, time, false);
        return UnitValue.INSTANCE;
    }
}
