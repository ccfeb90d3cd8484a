package unnamed;

/** Makes a control's lazy value: kind 12 the layout event sent when its size changes. */
public final class StyleValueFactory implements kotlin.jvm.functions.Function0<Object> {
    public final LayoutControl control;
    public final int kind;

    public StyleValueFactory(LayoutControl control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LayoutEvent(control);
    }
}
