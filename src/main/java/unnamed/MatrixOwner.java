package unnamed;

/** Owns a 3x3 matrix. */
public interface MatrixOwner {
}
