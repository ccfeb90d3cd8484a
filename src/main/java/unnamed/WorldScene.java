package unnamed;

/** A scene of a landscape that plays music. */
public interface WorldScene {
    Object getLandscape();
}
