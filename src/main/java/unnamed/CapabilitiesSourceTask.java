package unnamed;

/**
 * Loads the radar capabilities of one source.
 */
public class CapabilitiesSourceTask extends ImageLoadTask {
}
