package unnamed;

/**
 * Listener of a forecast model's changes.
 */
public interface ForecastListener extends EventListener {
}
