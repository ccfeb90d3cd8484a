package unnamed;

/** The control that owns a cursor (the time bar). */
public interface CursorHost {
}
