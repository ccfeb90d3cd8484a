package unnamed;

/** A script of a visitor that may ask a scene for an interaction. */
public interface VisitorScript {
}
