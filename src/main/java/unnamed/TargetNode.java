package unnamed;

/** A scope leaving observation. */
public interface TargetNode extends Target {
}
