package unnamed;

/** Movable content as one composition placed it (Compose's MovableContentStateReference). */
public interface ContentReference {
}
