package unnamed;

/** The code a CodedException carries. */
public interface ErrorCode {
}
