package unnamed;

/** Makes a weather cell's lazy view: kind 7 the rain panel. */
public final class PanelFactory implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final int kind;

    public PanelFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new RainPanel();
    }
}
