package unnamed;

/** The alien chase's end (its finish callback): the chase's UFO is no longer out. */
public final class UfoChaseEnd implements ActionHandler {
    public final AlienChaseScript chase;

    public UfoChaseEnd(AlienChaseScript chase) {
        this.chase = chase;
    }

    @Override
    public Object invoke(Object script) {
        ((UfoActor) chase.getActor()).isActive = false;
        return kotlin.Unit.INSTANCE;
    }
}
