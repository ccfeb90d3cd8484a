package unnamed;

/**
 * Loads one part of the radar capabilities.
 */
public class CapabilitiesPartTask extends ImageLoadTask {
}
