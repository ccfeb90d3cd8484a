package unnamed;

/** Holds the organizer's content section (the fragment keeps one field of it). */
public class ContentHolder {
}
