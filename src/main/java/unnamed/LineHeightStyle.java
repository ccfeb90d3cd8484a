package unnamed;

/** Compose's LineHeightStyle: where the extra line height goes. ParagraphStyleSpec only compares, hashes and prints it. */
public class LineHeightStyle {
}
