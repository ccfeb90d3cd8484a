package unnamed;

/** A plain task finished from outside by requestFinish(). */
public class ManualTask extends AlienEvent {
}
