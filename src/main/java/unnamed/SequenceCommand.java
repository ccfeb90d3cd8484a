package unnamed;

/** A step of an intro sequence, by name ("Start" begins it). */
public final class SequenceCommand {
    public final String name;

    private SequenceCommand(String name) {
        this.name = name;
    }

    public static SequenceCommand named(String name) {
        return new SequenceCommand(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
