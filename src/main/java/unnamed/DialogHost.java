package unnamed;

/** Holder of the dialog a screen shows (the organizer keeps one field of it). */
public final class DialogHost {
}
