package unnamed;

/** One event of a timeline. */
public class EventInfo {
}
