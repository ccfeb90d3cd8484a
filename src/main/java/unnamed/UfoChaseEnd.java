package unnamed;

/** The alien chase's end (its finish callback): the chase's UFO is no longer out, and hides. */
public final class UfoChaseEnd implements ActionHandler {
    public final AlienChaseScript chase;

    public UfoChaseEnd(AlienChaseScript chase) {
        this.chase = chase;
    }

    @Override
    public Object invoke(Object script) {
        ((UfoActor) chase.getActor()).isActive = false;
        // Gone off the screen, it hides again until its next event.
        ((UfoActor) chase.getActor()).hideUntilPlaced();
        return kotlin.Unit.INSTANCE;
    }
}
