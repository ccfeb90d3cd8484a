package unnamed;

/** A screen whose content reloads on a signal. */
public interface OrganizerFragment {
    void reload();
}
