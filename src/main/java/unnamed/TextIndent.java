package unnamed;

/** Compose's TextIndent: a paragraph's first-line and rest-line indents. ParagraphStyleSpec only compares, hashes and prints it. */
public class TextIndent {
}
