package unnamed;

/** An event a display node is handling. */
public class Event extends EventData {
    public Event(String type) {
        super(type);
    }
}
