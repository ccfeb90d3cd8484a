package unnamed;

/** A node of the modifier chain as a traversal hands it on (AssignCallback's walk). */
public interface Node {
}
