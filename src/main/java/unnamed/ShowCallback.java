package unnamed;

/** Told when the screen has shown a scene; kind 17 marks the house scene shown. */
public final class ShowCallback implements ActionHandler {
    public final Object scene;
    public final int kind;

    public ShowCallback(Object scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 17) {
            ((HouseScene) scene).shown = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
