package unnamed;

/** Makes a weather cell's lazy view: kind 26 the sunrise panel, 27 the sunset panel. */
public final class DisplayFactory implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final int kind;

    public DisplayFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TemperaturePanel(kind == 27 ? "sunset" : "sunrise");
    }
}
