package unnamed;

/** Display object tests by kind: 8 the object is a control holding the focus, 9 the object is an enabled control that listens. */
public final class Predicate implements kotlin.jvm.functions.Function1<DisplayObject, Boolean> {
    public final int kind;

    public Predicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(DisplayObject dob) {
        if (!(dob instanceof LayoutControl)) {
            return false;
        }
        LayoutControl control = (LayoutControl) dob;
        return kind == 8 ? control.isFocusInside() : control.listening && control.isEnabled();
    }
}
