package unnamed;

/** An event carrying a payload object. */
public class EventDataWithPayload extends EventData {
    public Object payload;

    public EventDataWithPayload(String type, Object payload) {
        super(type);
        this.payload = payload;
    }
}
