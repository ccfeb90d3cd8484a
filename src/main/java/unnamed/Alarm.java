package unnamed;

/** An alarm that rings: its id and label. */
public final class Alarm {
    public final String id;
    public final String label;

    public Alarm(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
