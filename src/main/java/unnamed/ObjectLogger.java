package unnamed;

/** A logger object, as ErrorLogger.logger holds one. */
public interface ObjectLogger {
}
