package unnamed;

/** Where an imported landscape archive comes from: its entry, null when none (TaskSwitch case 3). */
public final class ArchiveSource {
    public ArchiveEntry entry;

    public ArchiveEntry getEntry() {
        return entry;
    }
}
