package unnamed;

/**
 * Change listener of an observable property, by kind: 1, 2 and 3 (the bunny's colour, decoration
 * and ears) ask for its skin to be rebuilt.
 */
public final class Function1Getter implements EventListener {
    public final Object target;
    public final int kind;

    public Function1Getter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object value) {
        switch (this.kind) {
            case 1:
            case 2:
            case 3:
                ((EasterBunny) this.target).skinBinding.invalidate();
                return;
            default:
                throw new IllegalStateException("Function1Getter: no case for kind " + this.kind);
        }
    }
}
