package unnamed;

/** Zoom configuration a ZoomTracker maps its values with. */
public final class ZoomConfig {
}
