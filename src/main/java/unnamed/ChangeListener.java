package unnamed;

/** Screen listeners by kind: 0 safe insets changed (relayout), 1 double touch on the scene (toggles the controls' alpha). */
public final class ChangeListener implements kotlin.jvm.functions.Function1<Object, Object> {
    public final BaseLandscapeScreen screen;
    public final int kind;

    public ChangeListener(BaseLandscapeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 0) {
            screen.refreshLayout();
        } else {
            screen.setContentAlpha(screen.lastAlpha == 0.0f ? 1.0f : 0.0f);
            screen.lastAlpha = screen.lastAlpha == 0.0f ? 1.0f : 0.0f;
        }
        return null;
    }
}
