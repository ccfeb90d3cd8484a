package unnamed;

/**
 * How content of one size is scaled into another (a copy of Compose's ContentScale): both sizes
 * and the result are two floats packed in a long (x in the upper 32 bits, y in the lower).
 */
public interface ScaleRule {
    long scale(long size, long targetSize);
}
