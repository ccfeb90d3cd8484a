package unnamed;

/** The date a scene is shown at: source holds the value it is read for (null until known), clock the shown moment. */
public final class DateContext {
    public final ObservableValue<Object> source = new ObservableValue<>(null);
    public final TimeModel clock = new TimeModel(null);
}
