package unnamed;

/**
 * Listener of a street carriage, by kind: 0 its walker was disposed, so the carriage goes too.
 */
public final class CarriageListener implements EventListener {
    public final Carriage carriage;
    public final int kind;

    public CarriageListener(Carriage carriage, int kind) {
        this.carriage = carriage;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
                carriage.dispose();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
