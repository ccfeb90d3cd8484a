package unnamed;

/**
 * Where a walk fitted to whole steps stops: before the destination, after it, or on whichever
 * is closer.
 */
public enum StopPlacement {
    BEFORE_DST, AFTER_DST, CLOSEST_TO_DST
}
