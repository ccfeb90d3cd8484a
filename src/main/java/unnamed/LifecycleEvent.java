package unnamed;

/** A change of a screen's lifecycle: started and/or resumed. */
public final class LifecycleEvent {
    public boolean started;
    public boolean resumed;
}
