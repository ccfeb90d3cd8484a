package unnamed;

/** An entry of a landscape archive, with its file name (TaskSwitch case 3). */
public final class ArchiveEntry {
    public final String name;

    public ArchiveEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
