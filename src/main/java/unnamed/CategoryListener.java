package unnamed;

/** Listens to the organizer's category rows (the fragment keeps one field of it). */
public interface CategoryListener {
}
