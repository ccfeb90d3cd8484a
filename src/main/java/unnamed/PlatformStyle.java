package unnamed;

/** Compose's PlatformParagraphStyle. ParagraphStyleSpec only compares, hashes and prints it. */
public class PlatformStyle {
}
