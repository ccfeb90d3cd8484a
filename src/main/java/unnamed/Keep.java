package unnamed;

/** Marks a forecast panel animation that is detached but never disposed when the panel goes. */
public interface Keep {
}
