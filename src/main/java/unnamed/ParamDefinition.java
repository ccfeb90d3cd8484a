package unnamed;

/** The parameter a ParamEntry holds data for. */
public interface ParamDefinition {
}
