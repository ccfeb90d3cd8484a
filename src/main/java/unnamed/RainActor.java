package unnamed;

/** An actor that redraws itself for the current rain when told. */
public abstract class RainActor {
    public abstract void refresh();
}
