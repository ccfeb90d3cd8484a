package unnamed;

public final class IgnoreErrorsHandler extends ne2 {
    public IgnoreErrorsHandler(me2 owner) {
        super(owner);
    }

    /**
     * Returns false for every throwable, so none is reported as handled here.
     */
    @Override
    public final boolean w(Throwable exception) {
        return false;
    }
}
